/*
 * Runs a two-step phone login screen. The user enters a mobile number and requests an SMS code,
 * then types a four-character code; that code and the number go to LoginPresenter as soon as the
 * fourth character arrives. Clicks arrive through onClicked. getSmsCode validates the number and
 * passes it to the presenter, while next() switches to the code layout, restarts the resend
 * countdown and links the single editSmsCode field to the four display boxes. A separate wx login
 * path asks the presenter for a code and receives it back through an EventBus event. completed()
 * and goBind() choose the follow-up screen from a user record or from binding data.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.solteza.base.app.BaseApplication;
import com.solteza.base.utils.CountDownTimerUtils;
import com.solteza.base.utils.StringUtil;
import com.solteza.base.view.activity.AutoSizeActivity;
import com.solteza.base.view.activity.WebViewActivity;
import com.solteza.base.widget.CursorFrameTextView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityLoginBinding;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.event.WxCodeEvent;
import com.lzx.zwfh.presenter.LoginPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录 已实现 MVP模式登录功能
 */

public class LoginActivity extends AutoSizeActivity<LoginPresenter> {
    /**
     * Inflated layout; it stays null until getContentView has run, and every other method here
     * reads views through it.
     */
    private ActivityLoginBinding viewBinding;
    /**
     * Fetched lazily and shared by showTvSmsCodeSoftInput and hideKeyboard; whichever of the two
     * runs first creates it.
     */
    private InputMethodManager mInputMethodManager;
    /**
     * Created on the first countdown and reused after that, so each resend restarts the same
     * timer; onDestroy cancels it.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Built once in next() and given to all four code boxes, so repeated calls to next() reuse the
     * same instance.
     */
    private CursorFrameTextView.OnPasteCallback mOnPasteCallback;
    /**
     * A non-null value also records that the watcher is already attached to editSmsCode, so next()
     * never adds it twice.
     */
    private TextWatcher mSmsCodeWatcher;
    /**
     * Written only by checkMobileNo as the trimmed account text. next() reads it to display the
     * number and doLogin reads it to build the request, so it holds whatever number was last
     * checked.
     */
    public String mobile; // 手机号

    @Override
    protected View getContentView() {
        viewBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registration lets onWxCodeEvent receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        StatusBarCompat.setStatusBarColor(this, 0, true);
        excludeStatusBar(viewBinding.content);
        // The presenter must exist before any click reaches onClicked, because every request goes
        // through it.
        mPresenter = new LoginPresenter(this);
        // 账户输入框文本监听
        viewBinding.editAccount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is 22 dip while the field has content and 20 dip when it is empty, so
                // deleting the last digit shrinks it back to 20.
                if (s.length() > 0) {
                    viewBinding.editAccount.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                } else {
                    viewBinding.editAccount.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                }
            }
        });
        // 如果有保存过用户名就自动填上去了
        viewBinding.editAccount.setText(BaseApplication.getInstance().username);
    }

    /**
     * Ten view ids route here; LoginActivity_ViewBinding attaches the listeners and forwards each
     * click.
     */
    @OnClick({R.id.btn_back, R.id.btn_next, R.id.tv_get_sms_code, R.id.btn_wechat_login, R.id.tv_sms_code_1, R.id.tv_sms_code_2, R.id.tv_sms_code_3, R.id.tv_sms_code_4, R.id.btn_user_agreement, R.id.btn_privacy_policy})
    void onClicked(View v) {
        switch (v.getId()) {
            // Both buttons send the same code request, and getSmsCode validates the input before
            // anything is sent.
            case R.id.tv_get_sms_code:
            case R.id.btn_next: {
                getSmsCode();
                break;
            }
            // On the code step this returns to the phone step. On the phone step it does nothing,
            // whereas onBackPressed closes the screen there.
            case R.id.btn_back: {
                if (viewBinding.enterSmsCodeLayout.getVisibility() == View.VISIBLE) {
                    viewBinding.enterSmsCodeLayout.setVisibility(View.GONE);
                    viewBinding.enterPhoneLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            // The four boxes only display characters, so a tap on any of them moves focus to
            // editSmsCode and opens the keyboard.
            case R.id.tv_sms_code_1:
            case R.id.tv_sms_code_2:
            case R.id.tv_sms_code_3:
            case R.id.tv_sms_code_4: {
                showTvSmsCodeSoftInput();
                break;
            }
            case R.id.btn_wechat_login: {
                // The wx login path needs the agreement checkbox, just as the SMS path does in
                // getSmsCode.
                if (!viewBinding.checkAgree.isChecked()) {
                    showToast(R.string.please_read_and_agree);
                    return;
                }
                mPresenter.getWxLoginCode();
                break;
            }
            // Both document buttons open WebViewActivity, passing the page through the "url" and
            // "title" extras.
            case R.id.btn_user_agreement: {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://app.example/fwxy.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            }
            case R.id.btn_privacy_policy: {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://app.example/yszc.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * 下一步
     */
    public void next() {
        // The countdown restarts on every call. On a resend, while the code step is already
        // visible, the early return below skips the rebuild, so digits already typed stay in
        // place.
        startGetSmsCodeCountDown();
        if (viewBinding.enterSmsCodeLayout.getVisibility() == View.VISIBLE) return;
        // The handler is created lazily. The keyboard request is delayed 200 ms so it runs after
        // the layout switch below has taken effect.
        if (mHandler == null) mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showTvSmsCodeSoftInput();
            }
        }, 200);
        viewBinding.enterPhoneLayout.setVisibility(View.GONE);
        viewBinding.enterSmsCodeLayout.setVisibility(View.VISIBLE);
        viewBinding.tvPhone.setText(mobile);
        // On the first call the watcher is not attached yet, so this clear does not reset the
        // boxes; the clear at the end of the method does that.
        viewBinding.editSmsCode.setText(null);
        viewBinding.tvSmsCode1.setSelected(true);
        if (mOnPasteCallback == null) {
            // A pasted string replaces the field text and the cursor moves to its end, and the
            // watcher then spreads the characters over the boxes.
            mOnPasteCallback = new CursorFrameTextView.OnPasteCallback() {
                @Override
                public void onPaste(String pasteData) {
                    viewBinding.editSmsCode.setText(pasteData);
                    viewBinding.editSmsCode.setSelection(pasteData.length());
                }
            };
        }
        viewBinding.tvSmsCode1.setOnPasteCallback(mOnPasteCallback);
        viewBinding.tvSmsCode2.setOnPasteCallback(mOnPasteCallback);
        viewBinding.tvSmsCode3.setOnPasteCallback(mOnPasteCallback);
        viewBinding.tvSmsCode4.setOnPasteCallback(mOnPasteCallback);
        // The assignment inside the call stores the watcher so the null check skips it on later
        // calls.
        if (mSmsCodeWatcher == null) viewBinding.editSmsCode.addTextChangedListener(mSmsCodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each box shows the character at its own index, or an empty string beyond the
                // text length. For example, "37" gives the boxes "3", "7", "" and "".
                for (int i = 0; i < 4; i++) {
                    int sLen = s.length();
                    String t = "";
                    if (i < sLen) {
                        t = String.valueOf(s.charAt(i));
                    }
                    switch (i) {
                        case 0: {
                            viewBinding.tvSmsCode1.setText(t);
                            if (sLen >= i) {
                                viewBinding.tvSmsCode1.setSelected(true);
                            } else {
                                viewBinding.tvSmsCode1.setSelected(false);
                            }
                            break;
                        }
                        case 1: {
                            viewBinding.tvSmsCode2.setText(t);
                            if (sLen >= i) {
                                viewBinding.tvSmsCode2.setSelected(true);
                            } else {
                                viewBinding.tvSmsCode2.setSelected(false);
                            }
                            break;
                        }
                        case 2: {
                            viewBinding.tvSmsCode3.setText(t);
                            if (sLen >= i) {
                                viewBinding.tvSmsCode3.setSelected(true);
                            } else {
                                viewBinding.tvSmsCode3.setSelected(false);
                            }
                            break;
                        }
                        case 3: {
                            viewBinding.tvSmsCode4.setText(t);
                            if (sLen >= i) {
                                viewBinding.tvSmsCode4.setSelected(true);
                            } else {
                                viewBinding.tvSmsCode4.setSelected(false);
                            }
                            break;
                        }
                    }
                }
                // Login fires as soon as the text reaches exactly four characters, whether they
                // were typed or pasted.
                if (s.length() == 4) {
                    doLogin(s.toString());
                }
            }
        });
        // This clear runs through the now-attached watcher, emptying all four boxes left over from
        // an earlier attempt.
        viewBinding.editSmsCode.setText(null);
    }

    /**
     * 接收微信登录code
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxCodeEvent(WxCodeEvent wxCodeEvent) {
        // Only events whose status is "wx_login" are handled, and their code is forwarded to the
        // presenter; other statuses are ignored.
        if ("wx_login".equals(wxCodeEvent.status)) {
            mPresenter.wxLogin(wxCodeEvent.code);
        }
    }

    /**
     * 显示可输入的验证码软键盘
     */
    private void showTvSmsCodeSoftInput() {
        // The field is focused first so the keyboard request below targets editSmsCode.
        viewBinding.editSmsCode.requestFocus();
        if (mInputMethodManager == null) {
            mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        mInputMethodManager.showSoftInput(viewBinding.editSmsCode, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A member type code of 0 routes to a verification screen chosen by audit type, and any other
     * member type routes to MainActivity. For example, audit code 1 opens
     * DriverAuthenticationActivity. The login screen then finishes.
     */
    public void completed(UserBean userBean) {
        Intent intent = null;
        if (userBean.getMemberType().getCode() == 0) {
            // A missing audit type is treated like audit code 0 and leads to identity
            // verification.
            if (userBean.getAuditType() == null) {
                intent = new Intent(LoginActivity.this, IdentityAuthenticationActivity.class);
            } else {
                // 根据审核状态跳转到对应的认证页面
                switch (userBean.getAuditType().getCode()) {
                    case 0:
                        intent = new Intent(LoginActivity.this, IdentityAuthenticationActivity.class);
                        break;
                    case 1:
                        intent = new Intent(LoginActivity.this, DriverAuthenticationActivity.class);
                        break;
                    // Audit codes 2, 3 and 4 all open ShipperAuthenticationActivity.
                    case 2:
                        intent = new Intent(LoginActivity.this, ShipperAuthenticationActivity.class);
                        break;
                    case 3:
                        intent = new Intent(LoginActivity.this, ShipperAuthenticationActivity.class);
                        break;
                    case 4:
                        intent = new Intent(LoginActivity.this, ShipperAuthenticationActivity.class);
                        break;
                }
            }
        } else {
            intent = new Intent(LoginActivity.this, MainActivity.class);
            // The tab the user was on when the token expired (tokenVerificationFailed).
            intent.putExtra("defaultPosition", getIntent().getIntExtra("defaultPosition", 0));
        }
        startActivity(intent);
        // This goes through the overridden finish, so the exit transition plays here too.
        finish();
    }

    /**
     * 去绑定手机
     */
    public void goBind(String unionid, String nickname, String headimgurl) {
        // The three profile values are passed on as extras. The login screen is not finished here,
        // so it stays underneath the bind screen.
        Intent i = new Intent(LoginActivity.this, BindPhoneActivity.class);
        i.putExtra("unionid", unionid);
        i.putExtra("nickname", nickname);
        i.putExtra("headimgurl", headimgurl);
        startActivity(i);
    }

    private void doLogin(String smsCode) {
        // mobile holds the number from the last checkMobileNo. An empty code shows a hint and
        // stops before the presenter is called.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("mobile", mobile);
        if (TextUtils.isEmpty(smsCode)) {
            showToast(R.string.enter_sms_code_hint);
            return;
        }
        parameter.put("code", smsCode);
        mPresenter.login(parameter);
    }

    /**
     * 获取验证码
     */
    private void getSmsCode() {
        // The phone number is checked before the agreement box, so a number error is shown ahead
        // of the agreement prompt. The check also refreshes mobile.
        if (!checkMobileNo()) {
            return;
        }
        if (!viewBinding.checkAgree.isChecked()) {
            showToast(R.string.please_read_and_agree);
            return;
        }
        mPresenter.getSmsCode(mobile);
    }

    /**
     * 清空输入的验证码
     */
    public void clearCode() {
        // Once next() has attached the watcher, this also empties all four display boxes.
        viewBinding.editSmsCode.setText(null);
    }

    /**
     * 检测手机号是否为空及是否合法
     */
    private boolean checkMobileNo() {
        // Null text gives a null mobile, and surrounding spaces are trimmed. isEmpty below rejects
        // both null and "".
        mobile = viewBinding.editAccount.getText() == null ? null : viewBinding.editAccount.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.enter_phone_num_hint);
            return false;
        }
        // StringUtil.isChinaPhoneLegal decides the format check.
        if (!StringUtil.isChinaPhoneLegal(mobile)) {
            showToast(R.string.enter_correct_phone_num_hint);
            return false;
        }
        return true;
    }


    /**
     * 初始化计时器
     */
    public void startGetSmsCodeCountDown() {
        // The first call binds a new timer to tvGetSmsCode; later calls point the existing timer
        // at the same view and restart it.
        if (mCountDownTimerUtils == null) {
            mCountDownTimerUtils = new CountDownTimerUtils(viewBinding.tvGetSmsCode);
        } else {
            mCountDownTimerUtils.setTextView(viewBinding.tvGetSmsCode);
        }
        mCountDownTimerUtils.start();
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops event delivery, and cancelling the timer stops it from updating
        // tvGetSmsCode after the screen is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The custom transition is applied after super.finish, on every finish of this screen.
        overridePendingTransition(R.anim.open_right_in, R.anim.open_left_out);
    }

    @Override
    public void onBackPressed() {
        // The system back key matches btn_back on the code step and only closes the screen from
        // the phone step.
        if (viewBinding.enterSmsCodeLayout.getVisibility() == View.VISIBLE) {
            viewBinding.enterSmsCodeLayout.setVisibility(View.GONE);
            viewBinding.enterPhoneLayout.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined. Every event is still passed to super, so taps keep
        // reaching their views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();      //得到当前正获得焦点的View, 默认获得焦点就是输入框
            hideKeyboard(ev, v, this);//调用方法判断是否需要隐藏键盘
        }

        return super.dispatchTouchEvent(ev);
    }

    private long lastClickTime;
    private Handler mHandler;
    private int clickCount = 1;

    /**
     * The keyboard is hidden only when the focused view is an EditText and the touch lands outside
     * that field and outside all four code boxes. Any exception is printed and the touch goes on
     * normally.
     */
    public void hideKeyboard(MotionEvent event, View view, Activity act) {
        try {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            if (view != null && view instanceof EditText) {
                int[] l = {0, 0};
                // 获取焦点View在屏幕中的X/Y坐标并赋值给数组
                view.getLocationOnScreen(l);
                // left：获取输入框当前的location位置
                int left = l[0];
                int top = l[1];
                // For a field at screen position (100, 500) that is 300 by 60, right is 400 and
                // bottom is 560, so a touch at (50, 520) falls left of it. The comparisons are
                // strict, so a touch exactly on an edge counts as inside.
                int right = left + view.getWidth();
                int bottom = top + view.getHeight();
                int[] smsCode1 = {0, 0};
                viewBinding.tvSmsCode1.getLocationOnScreen(smsCode1);
                int[] smsCode2 = {0, 0};
                viewBinding.tvSmsCode2.getLocationOnScreen(smsCode2);
                int[] smsCode3 = {0, 0};
                viewBinding.tvSmsCode3.getLocationOnScreen(smsCode3);
                int[] smsCode4 = {0, 0};
                viewBinding.tvSmsCode4.getLocationOnScreen(smsCode4);

                // 点击位置不在输入框及各个验证码框内时隐藏键盘
                if ((event.getRawX() < left || event.getRawX() > right || event.getRawY() < top || event.getRawY() > bottom)
                        && (event.getRawX() < smsCode1[0] || event.getRawX() > smsCode1[0] + viewBinding.tvSmsCode1.getWidth() || event.getRawY() < smsCode1[1] || event.getRawY() > smsCode1[1] + viewBinding.tvSmsCode1.getHeight())
                        && (event.getRawX() < smsCode2[0] || event.getRawX() > smsCode2[0] + viewBinding.tvSmsCode2.getWidth() || event.getRawY() < smsCode2[1] || event.getRawY() > smsCode2[1] + viewBinding.tvSmsCode2.getHeight())
                        && (event.getRawX() < smsCode3[0] || event.getRawX() > smsCode3[0] + viewBinding.tvSmsCode3.getWidth() || event.getRawY() < smsCode3[1] || event.getRawY() > smsCode3[1] + viewBinding.tvSmsCode3.getHeight())
                        && (event.getRawX() < smsCode4[0] || event.getRawX() > smsCode4[0] + viewBinding.tvSmsCode4.getWidth() || event.getRawY() < smsCode4[1] || event.getRawY() > smsCode4[1] + viewBinding.tvSmsCode4.getHeight())) {
                    // The token comes from the focused view's window, which identifies the
                    // keyboard session to close.
                    IBinder token = view.getWindowToken();
                    // 获取输入法管理对象
                    if (mInputMethodManager == null) {
                        mInputMethodManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    // With HIDE_NOT_ALWAYS, the platform leaves the keyboard open if it was shown
                    // with SHOW_FORCED.
                    mInputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
