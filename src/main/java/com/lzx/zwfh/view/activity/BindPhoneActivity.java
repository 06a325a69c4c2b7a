/*
 * Shows a form where a WeChat account without a phone enters a phone number and an SMS code.
 * onClicked dispatches the taps. getMobile validates the number for both the code request and the
 * bind, which sends everything to the presenter's login. The two public methods are not called
 * within this class: one starts the resend countdown, the other routes the user after login and
 * closes the login screens.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.solteza.base.utils.ActivityManager;
import com.solteza.base.utils.CountDownTimerUtils;
import com.solteza.base.utils.StringUtil;
import com.solteza.base.view.activity.AutoSizeActivity;
import com.solteza.base.view.activity.WebViewActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityBindPhoneBinding;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.presenter.BindPhonePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信登录绑定手机号。Opened by LoginActivity.goBind with the extras "unionid", "nickname" and
 * "headimgurl" of a WeChat account that has no phone yet; binding logs in the same way as the SMS
 * login.
 */
public class BindPhoneActivity extends AutoSizeActivity<BindPhonePresenter> {

    /**
     * Set in getContentView; every view access below goes through it.
     */
    private ActivityBindPhoneBinding viewBinding;
    /**
     * Created on the first countdown and reused afterwards, so only one timer drives the button.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    /**
     * Read once from the intent. They stay null if the extras are missing, and are then sent as
     * null entries.
     */
    private String unionid;
    private String nickname;
    private String headimgurl;

    @Override
    protected View getContentView() {
        viewBinding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        StatusBarCompat.setStatusBarColor(this, 0, true);
        excludeStatusBar(viewBinding.content);
        mPresenter = new BindPhonePresenter(this);

        unionid = getIntent().getStringExtra("unionid");
        nickname = getIntent().getStringExtra("nickname");
        headimgurl = getIntent().getStringExtra("headimgurl");
    }

    @OnClick({R.id.btn_back, R.id.tv_get_sms_code, R.id.btn_bind, R.id.btn_user_agreement})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_get_sms_code: {
                // getMobile has already shown the matching toast, so this only returns.
                String mobile = getMobile();
                if (mobile == null) {
                    return;
                }
                mPresenter.getSmsCode(mobile);
                break;
            }
            case R.id.btn_bind:
                bind();
                break;
            case R.id.btn_user_agreement: {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://app.example/fwxy.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            }
        }
    }

    private void bind() {
        String mobile = getMobile();
        if (mobile == null) {
            return;
        }
        // Null-safe trimmed text of the code field; for example, " 1234 " becomes "1234".
        String code = viewBinding.editSmsCode.getText() == null ? null : viewBinding.editSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.enter_sms_code_hint);
            return;
        }
        // The agreement is checked last, so the toasts come in field order: phone, then code, then
        // agreement.
        if (!viewBinding.checkAgree.isChecked()) {
            showToast(R.string.please_read_and_agree);
            return;
        }
        // HashMap accepts null values, so missing WeChat extras are passed on as null entries.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("unionid", unionid);
        params.put("nickname", nickname);
        params.put("headimgurl", headimgurl);
        mPresenter.login(params);
    }

    /**
     * The trimmed phone number, or null (after a toast) when it is empty or not a valid number.
     */
    private String getMobile() {
        String mobile = viewBinding.editAccount.getText() == null ? null : viewBinding.editAccount.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.enter_phone_num_hint);
            return null;
        }
        // The trimmed number must also pass StringUtil.isChinaPhoneLegal; a non-empty but invalid
        // one gets its own toast.
        if (!StringUtil.isChinaPhoneLegal(mobile)) {
            showToast(R.string.enter_correct_phone_num_hint);
            return null;
        }
        return mobile;
    }

    public void startGetSmsCodeCountDown() {
        // On a later call the existing timer is re-pointed at the current view before restarting.
        if (mCountDownTimerUtils == null) {
            mCountDownTimerUtils = new CountDownTimerUtils(viewBinding.tvGetSmsCode);
        } else {
            mCountDownTimerUtils.setTextView(viewBinding.tvGetSmsCode);
        }
        mCountDownTimerUtils.start();
    }

    /**
     * Routes the same way as LoginActivity.completed, then closes the login screen behind this one.
     */
    public void completed(UserBean userBean) {
        Intent intent = null;
        // Code 0 marks a new member, who still has to authenticate. Any other type goes straight
        // to the main screen.
        if (userBean.getMemberType().getCode() == 0) {
            // With no audit type yet, the user first chooses an identity.
            if (userBean.getAuditType() == null) {
                intent = new Intent(this, IdentityAuthenticationActivity.class);
            } else {
                switch (userBean.getAuditType().getCode()) {
                    case 1:
                        intent = new Intent(this, DriverAuthenticationActivity.class);
                        break;
                    case 2:
                    case 3:
                    case 4:
                        intent = new Intent(this, ShipperAuthenticationActivity.class);
                        break;
                    default:
                        intent = new Intent(this, IdentityAuthenticationActivity.class);
                        break;
                }
            }
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // The next screen is started first. Then every LoginActivity on the stack is finished, so
        // back does not return to login.
        for (Activity activity : ActivityManager.getActivityStack()) {
            if (activity instanceof LoginActivity) {
                activity.finish();
            }
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops ticking on the views after the activity is gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }
}
