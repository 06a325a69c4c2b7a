/*
 * Lets the user choose between the release and test server bases, saves the choice under the
 * "host" preference key, then closes every activity and ends the process so the app must be
 * reopened. initViews registers the radio group listener first and then checks the button matching
 * Constants.base(), so host starts out equal to initHost. onClicked receives taps from the binding
 * class. Confirm does nothing beyond a toast when the selection is unchanged; otherwise it shows a
 * confirm dialog whose listener writes the preference and schedules the shutdown one second later.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.solteza.base.constants.Constants;
import com.solteza.base.utils.ActivityManager;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivitySetServerBinding;
import com.lzx.zwfh.presenter.SiteSettingPresenter;

public class SwitchServerUrlActivity extends BaseTitleActivity<SiteSettingPresenter> {
    private ActivitySetServerBinding viewBinding;
    /**
     * host follows the radio group selection; initHost is the base that was in effect when the
     * screen opened, and confirm compares the two.
     */
    private String host, initHost;
    /**
     * Created on the first confirmed switch and used only to delay the shutdown.
     */
    private Handler mHandler;
    private ConfirmCancelDialog mConfirmCancelDialog;//退出app

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivitySetServerBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //设置不可滑动返回
        setSwipeBackEnable(false);

        setLeftIon(R.drawable.title_back_icon);
        setTitle("切换服务", TITLE_ALIGN_CENTER);

        // Registered before the pre-check below because setChecked on a grouped button fires this
        // listener, which seeds host; if the order were reversed, host would stay unset until the
        // user tapped a button.
        viewBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int i) {
                switch (i) {
                    case R.id.tab_release:
                        host = Constants.RELEASE_BASE;
                        break;

                    case R.id.tab_test:
                        host = Constants.TEST_BASE;
                        break;
                }
            }
        });
        // If the current base matches neither constant, no button is checked and host is not
        // seeded here.
        initHost = Constants.base();
        if (initHost.equals(Constants.RELEASE_BASE)) {
            viewBinding.tabRelease.setChecked(true);
        } else if (initHost.equals(Constants.TEST_BASE)) {
            viewBinding.tabTest.setChecked(true);
        }
    }

    @OnClick({R.id.title_back_btn, R.id.btn_confirm})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_confirm:
                // Picking the base that is already active shows a toast and returns without
                // opening the dialog.
                if (host.equals(initHost)) {
                    showToast("选择环境与当前一致，无需切换");
                    return;
                }

                // The dialog and its listener are built once and reused; the listener reads host
                // when it runs, so a later change of selection is still what gets saved.
                if (mConfirmCancelDialog == null) {
                    mConfirmCancelDialog = new ConfirmCancelDialog(this, "确定将退出应用，请重新打开应用");
                    mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            // Written before the exit so the chosen base is already stored when
                            // the process ends.
                            SPUtils.getInstance().put("host", host);
                            if (mHandler == null) {
                                mHandler = new Handler();
                            }
                            showLoadDialog("退出中...");
                            // The 1 * 1000 ms delay keeps the loading dialog on screen for one
                            // second before teardown.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadDialog();
                                    // Every activity in the tracked stack is finished and then
                                    // System.exit(0) ends the process, so no screen keeps running
                                    // on the old base.
                                    for (Activity current : ActivityManager.getActivityStack()) {
                                        current.finish();
                                    }
                                    System.exit(0);
                                }
                            }, 1 * 1000);
                        }
                    });
                }
                mConfirmCancelDialog.show();
                break;
        }
    }
}
