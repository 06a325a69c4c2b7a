/*
 * Turns a decoded QR code into an action for the signed-in account. The scanner base class hands
 * the text to handleResult. That method splits the text into three key=value parts and reads their
 * values as type, id and phone number. It then either opens AddDriverActivity with the phone
 * number or passes the id to ScanQRcodePresenter.salesmanSave, depending on the account's member
 * type code. The toast and loading-dialog methods share one lazily built Dialog, which
 * dismissLoadDialog hides.
 */
package com.lzx.zwfh.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.activity.CaptureActivity;
import com.solteza.toast.ToastUtils;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.presenter.ScanQRcodePresenter;

public class ScanActivity extends CaptureActivity {

    private Dialog dialog;

    @Override
    protected void handleResult(String result) {
        // A new presenter is created for each scan result, so no presenter state carries over
        // between scans.
        ScanQRcodePresenter scanQRcodePresenter = new ScanQRcodePresenter(this);
        // 格式: 类型=...&编号=...&手机号=...
        String[] no = result.split("&");
        // Text with fewer than three '&' parts, or any of the first three parts with nothing after
        // '=', is rejected. For example "k=" splits to one element, so it fails. Parts after the
        // third are ignored.
        if (no.length < 3 || no[0].split("=").length < 2 || no[1].split("=").length < 2
                || no[2].split("=").length < 2) {
            showToast("无效的二维码");
            finish();
            return;
        }
        String no1 = no[0];
        // Index 1 is the text between the first and second '=', so "t=2" gives "2" and "t=2=x"
        // also gives "2".
        String type = no1.split("=")[1];
        String no2 = no[1];
        String id = no2.split("=")[1];
        String no3 = no[2];
        String tel = no3.split("=")[1];

        // 当前账号类型
        int code = MainApplication.getInstance().mUserBean.getMemberType().getCode();
        // Only accounts with member type code 1 can use a type "1" code to open AddDriverActivity.
        // For other accounts, type "1" shows a refusal and closes the screen. A type other than
        // "1", "2" or "3" matches no case in either switch, so nothing happens.
        if (code != 1) {
            switch (type) {
                case "1":
                    showToast("只有司机才能添加");
                    finish();
                    break;
                case "2":
                case "3":
                    // Unlike type "1", this path does not call finish, so the scanner stays open
                    // while the presenter saves.
                    scanQRcodePresenter.salesmanSave(id);
                    break;
            }
        } else {
            switch (type) {
                case "1":

                    Intent intent = new Intent(this, AddDriverActivity.class);
                    intent.putExtra("memberMobile", tel);
                    startActivity(intent);

                    finish();
                    break;

                case "2":
                case "3":
                    scanQRcodePresenter.salesmanSave(id);
                    break;
            }
        }
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    public void showToast(int message) {
        ToastUtils.show(this, message);
    }

    /**
     * The dialog is built on the first call and reused afterwards. It cannot be dismissed by a tap
     * outside or by the back key, so it stays up until dismissLoadDialog is called.
     */
    public void showLoadDialog(String info) {
        if (dialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            dialog = new Dialog(this, R.style.dialog);
            dialog.setContentView(view);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);   //使dialog背景透明
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        TextView tv_info = dialog.findViewById(R.id.tv_info);
        // A null or empty info hides the text line and shows only the loading indicator.
        if (TextUtils.isEmpty(info)) {
            tv_info.setVisibility(View.GONE);
        } else {
            tv_info.setText(info);
            tv_info.setVisibility(View.VISIBLE);
        }
        //避免重复show
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showLoadDialog(int text) {
        if (dialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            dialog = new Dialog(this, R.style.dialog);
            dialog.setContentView(view);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);   //使dialog背景透明
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        TextView tv_info = dialog.findViewById(R.id.tv_info);
        // A resource id of 0 is treated as "no text" and hides the text line.
        if (text == 0) {
            tv_info.setVisibility(View.GONE);
        } else {
            tv_info.setText(text);
            tv_info.setVisibility(View.VISIBLE);
        }
        //避免重复show
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissLoadDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
