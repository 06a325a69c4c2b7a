/*
 * Modal consent dialog that shows privacy text with tappable link spans, each opening
 * WebViewActivity with a url and title. Its two buttons form a small state machine keyed only on
 * their current label text. Agreeing dismisses the dialog and notifies the listener. Declining
 * swaps in a second screen offering exit or next step; next step restores the first screen's
 * labels, title and text, and exit dismisses and finishes the hosting Activity. Because the labels
 * are both display text and state, changing them through the setters or the layout changes what
 * the buttons do.
 */
package com.lzx.zwfh.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.solteza.base.view.activity.WebViewActivity;
import com.solteza.base.widget.textview.QMUISpanTouchFixTextView;
import com.solteza.base.widget.textview.QMUITouchableSpan;
import com.lzx.zwfh.R;

public class PrivacyAgreementConfirmDialog extends Dialog {
    private TextView tvTitle;
    private TextView btnCancel;
    private TextView btnConfirm;
    private OnConfirmClickListener mOnConfirmClickListener;
    private QMUISpanTouchFixTextView dialogContent;

    /**
     * Used to inflate the layout, read resources, launch the web pages and, on exit, finish the
     * Activity if it is one.
     */
    private Context mContext;

    private PrivacyAgreementConfirmDialog(Context context) {
        this(context, R.style.dialog);
    }

    /**
     * A null or empty confirmText keeps the confirm label from the layout, so the button's
     * behaviour then depends on that layout label.
     */
    public PrivacyAgreementConfirmDialog(Context context, String confirmText) {
        super(context, R.style.dialog);
        mContext = context;
        init(confirmText);
    }

    private PrivacyAgreementConfirmDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;

    }

    private void init(String confirmText) {
        View root = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_privacy_agreement, null, false);

        dialogContent = root.findViewById(R.id.dialog_content);
        dialogContent.setText(generateSpannable());
        // The touch-fix text view needs this movement method so the touchable spans respond to
        // taps.
        dialogContent.setMovementMethodDefault();

        tvTitle = root.findViewById(R.id.tv_title);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        btnCancel = root.findViewById(R.id.btn_cancel);
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels that match neither case do nothing, so a confirmText other than these two
                // makes the button inert.
                switch (btnConfirm.getText().toString()) {
                    case "同意":
                        // The dialog is dismissed before the listener runs, so the listener starts
                        // with the dialog already closed.
                        dismiss();
                        if (mOnConfirmClickListener != null) {
                            mOnConfirmClickListener.onClick();
                        }
                        break;
                    case "下一步":
                        //设置取消按钮
                        PrivacyAgreementConfirmDialog.this.setLeftText("不同意");
                        //设置确定按钮
                        PrivacyAgreementConfirmDialog.this.setRightText("同意");
                        //设置标题
                        PrivacyAgreementConfirmDialog.this.setTitle("温馨提示");
                        //设置提示内容
                        PrivacyAgreementConfirmDialog.this.setContent(generateSpannable());
                        // After this the labels again match the first screen, so agree and decline
                        // work as they did at the start.
                        break;
                }

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same label-keyed switch as the confirm button; any other label is ignored.
                switch (btnCancel.getText().toString()) {
                    case "不同意":
                        //设置取消按钮
                        PrivacyAgreementConfirmDialog.this.setLeftText("退出应用");
                        //设置确定按钮
                        PrivacyAgreementConfirmDialog.this.setRightText("下一步");
                        //设置标题
                        PrivacyAgreementConfirmDialog.this.setTitle("请您先同意相关协议和隐私政策再继续使用");
                        //设置提示内容
                        PrivacyAgreementConfirmDialog.this.setContent("若您不同意本隐私政策，很遗憾我们将无法为您提供服务");
                        break;
                    case "退出应用":
                        dismiss();
                        // If the context is not an Activity, exit only dismisses the dialog and
                        // the app keeps running.
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).finish();
                        }
                        break;
                }
            }
        });

        setContentView(root);
        // With outside taps and back both disabled, one of the two buttons is the only way to
        // leave the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 74% of the screen width; for example 1080 px gives 799 px after int
        // truncation, and the height wraps the content.
        lp.width = (int) (dm.widthPixels * 0.74F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds a new SpannableString on each call. The four spans cover the fixed character ranges
     * 45–51, 52–58, 224–232 and 233–243 of the resource text, so editing
     * user_privacy_agreement_hint means updating these offsets; an end beyond the text length
     * makes setSpan throw IndexOutOfBoundsException.
     */
    private SpannableString generateSpannable() {
        String string = mContext.getResources().getString(R.string.user_privacy_agreement_hint);
        int color = mContext.getResources().getColor(R.color.theme_color);
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new QMUITouchableSpan(color, 0x4D00A68A, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                Intent intent=new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url","https://www.logistics-app.example/yszc.html");
                intent.putExtra("title","隐私政策");
                mContext.startActivity(intent);
            }
        }, 45, 51, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second and fourth spans open the agreement page, and the first and third open the
        // privacy page.
        spannableString.setSpan(new QMUITouchableSpan(color, 0x4D00A68A, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                Intent intent=new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url","https://www.logistics-app.example/fwxy.html");
                intent.putExtra("title","用户协议");
                mContext.startActivity(intent);
            }
        }, 52, 58, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new QMUITouchableSpan(color, 0x4D00A68A, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                Intent intent=new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url","https://www.logistics-app.example/yszc.html");
                intent.putExtra("title","隐私政策");
                mContext.startActivity(intent);
            }
        }, 224, 232, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new QMUITouchableSpan(color, 0x4D00A68A, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                Intent intent=new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url","https://www.logistics-app.example/fwxy.html");
                intent.putExtra("title","用户协议");
                mContext.startActivity(intent);
            }
        }, 233, 243, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Also makes the title visible, in case the layout hides it initially.
     */
    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    /**
     * Accepts a CharSequence so a SpannableString keeps its clickable spans.
     */
    public void setContent(CharSequence content) {
        if (dialogContent != null) {
            dialogContent.setVisibility(View.VISIBLE);
            dialogContent.setText(content);
        }
    }

    public void setLeftText(String leftText) {
        if (btnCancel != null)
            btnCancel.setText(leftText);
    }

    public void setRightText(String rightText) {
        if (btnConfirm != null)
            btnConfirm.setText(rightText);

    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onClick();
    }

}
