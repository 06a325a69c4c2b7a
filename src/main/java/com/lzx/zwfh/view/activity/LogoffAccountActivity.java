/*
 * Account-deletion screen. It shows an explanation with a tappable privacy-policy link and the
 * signed-in mobile number as formatted by StringUtil. It also has a logoff button that asks for
 * confirmation before LogoffAccountPresenter.logoff runs.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.utils.StringUtil;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.activity.WebViewActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.solteza.base.widget.textview.QMUITouchableSpan;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.databinding.ActivityLogoffAccountBinding;
import com.lzx.zwfh.presenter.LogoffAccountPresenter;

/**
 * @Description: 注销账号页面
 */
public class LogoffAccountActivity extends BaseTitleActivity<LogoffAccountPresenter> {
    private ActivityLogoffAccountBinding viewBinding;
    private ConfirmCancelDialog mConfirmCancelDialog;

    @Override
    protected View getContentView(ViewGroup parent) {
        // Inflates into the parent supplied by the title base class and attaches to it, then
        // returns the root.
        viewBinding = ActivityLogoffAccountBinding.inflate(getLayoutInflater(),parent,true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        /*禁止滑动退出*/
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("注销账号", TITLE_ALIGN_CENTER);
        String explain = getResources().getString(R.string.logoff_explain);
        int color = getResources().getColor(R.color.theme_color);
        SpannableString spannable = new SpannableString(explain);
        // Tapping the span opens WebViewActivity with the privacy-policy page and its title.
        QMUITouchableSpan span = new QMUITouchableSpan(color, 0x4D00A68A, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                Intent intent = new Intent(LogoffAccountActivity.this, WebViewActivity.class);
                intent.putExtra("url","https://www.company.example/yszc.html");
                intent.putExtra("title","隐私政策");
                startActivity(intent);
            }
        };
        // The link covers characters 30 through 37 of logoff_explain, since the end index is
        // exclusive; the string must have at least 38 characters or setSpan throws
        // IndexOutOfBoundsException.
        spannable.setSpan(span, 30, 38, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mPresenter = new LogoffAccountPresenter(this);
        viewBinding.tvLogoffExplain.setText(spannable);
        viewBinding.tvLogoffExplain.setMovementMethodDefault();
        // With no user bean the account field keeps the layout's default text.
        if (MainApplication.getInstance().mUserBean != null){
            viewBinding.tvAccount.setText(StringUtil.mobileFormat(MainApplication.getInstance().mUserBean.getMobile()));
        }
    }

    @OnClick({R.id.title_back_btn,R.id.btn_logoff})
    void onClicked(View view){
        switch (view.getId()){
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_logoff:
                // The dialog is built once and reused. Confirming dismisses it first and then
                // calls logoff; cancelling leaves the account untouched.
                if (mConfirmCancelDialog == null){
                    mConfirmCancelDialog = new ConfirmCancelDialog(this,"确认注销该账户","注销后会清空账号所有信息和数据。");
                    mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            mConfirmCancelDialog.dismiss();
                            mPresenter.logoff();
                        }
                    });
                }
                mConfirmCancelDialog.show();
                break;
        }
    }
}
