/*
 * Runs the launch screen: it draws edge to edge with the navigation bar hidden, then continues at
 * once if the privacy agreement was accepted earlier, or shows the agreement dialog and continues
 * after the user confirms. Continuing calls the presenter's terminal() and then, for a logged-in
 * user, asks it for user info; otherwise it opens the login screen after two seconds. toNext and
 * finishDelay end the screen, each waiting out whatever remains of the two seconds counted from
 * lastTime. Pending delayed steps are dropped in onDestroy, and every finish fades out.
 */
package com.lzx.zwfh.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.githang.statusbar.StatusBarCompat;
import com.solteza.base.app.BaseApplication;
import com.solteza.base.view.activity.BaseActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.presenter.SplashPresenter;
import com.lzx.zwfh.view.dialog.PrivacyAgreementConfirmDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * description : 闪屏页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> {

    private PrivacyAgreementConfirmDialog mPrivacyAgreementConfirmDialog;
    private RxPermissions mRxPermissions = null;
    Disposable mDisposable = null;
    private Handler mHandler;

    private static final float SCALE_END = 1.1F;

    @BindView(R.id.loading_view)
    View loadingView;

    @Override
    protected View getContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_splash, null, false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getWindow().getDecorView().setBackground(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // From Android P on, content may extend into the display cutout along the short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Hides the navigation bar and lays the content out behind it.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(option);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);
        mHandler = new Handler();
        mPresenter = new SplashPresenter(this);
        // Start of the minimum display time that toNext and finishDelay measure against.
        lastTime = System.currentTimeMillis();
        // The "hasAgreed1" preference records that the privacy agreement was accepted; once set,
        // the dialog is skipped on later launches.
        if (SPUtils.getInstance().getBoolean("hasAgreed1")) {
            mPresenter.terminal();
            next();
        } else {
            if (mPrivacyAgreementConfirmDialog == null) {
                mPrivacyAgreementConfirmDialog = new PrivacyAgreementConfirmDialog(this,null);
                mPrivacyAgreementConfirmDialog.setOnConfirmClickListener(new PrivacyAgreementConfirmDialog.OnConfirmClickListener() {

                    @Override
                    public void onClick() {
                        // The flag is saved and initThird runs only after consent, before the same
                        // terminal-then-next steps as the agreed path.
                        SPUtils.getInstance().put("hasAgreed1", true);
                        MainApplication.getInstance().initThird();
                        mPresenter.terminal();
                        next();
                    }
                });
            }
            mPrivacyAgreementConfirmDialog.show();
        }
    }

    private void requestPermissions() {
        if (SPUtils.getInstance().getBoolean("hasRequestPermissions")) {
            next();
            return;
        }
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        mDisposable = mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        SPUtils.getInstance().put("hasRequestPermissions",true);
                        next();
                    }
                });
    }

    private void next() {
        // A logged-in user waits on the presenter's user info request; otherwise the login screen
        // opens after delayTime, 2000 ms.
        if (BaseApplication.getInstance().isLogin()) {
            mPresenter.getUserInfo();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            }, delayTime);
        }
    }

    private long lastTime;
    /**
     * Minimum time in milliseconds the splash stays up before navigating.
     */
    private int delayTime = 2000;

    public void toNext(UserBean data) {
        // Remaining wait, e.g. user info arriving 700 ms after lastTime gives 2000 - 700 = 1300
        // ms; if more than 2000 ms have passed the delay is negative, which Handler treats as
        // zero, so the step runs as soon as possible.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadingView();
                Intent intent = null;
                // Member type code 0 is a user still under review: the login screen is started
                // first and the verification screen after it, so the verification screen ends up
                // on top.
                if (data.getMemberType().getCode() == 0) {
                    //审核用户
                    toLogin();
                    // A missing audit type or code 0 opens identity verification, 1 opens driver
                    // verification, and 2, 3 and 4 open shipper verification.
                    if (data.getAuditType() == null) {
                        intent = new Intent(SplashActivity.this, IdentityAuthenticationActivity.class);
                    } else {
                        switch (data.getAuditType().getCode()) {
                            case 0:
                                intent = new Intent(SplashActivity.this, IdentityAuthenticationActivity.class);
                                break;
                            case 1:
                                intent = new Intent(SplashActivity.this, DriverAuthenticationActivity.class);
                                break;
                            case 2:
                                intent = new Intent(SplashActivity.this, ShipperAuthenticationActivity.class);
                                break;
                            case 3:
                                intent = new Intent(SplashActivity.this, ShipperAuthenticationActivity.class);
                                break;
                            case 4:
                                intent = new Intent(SplashActivity.this, ShipperAuthenticationActivity.class);
                                break;
                        }
                    }
                } else {
                    intent = new Intent(SplashActivity.this, MainActivity.class);
                }
                startActivity(intent);
                finish();
            }
        }, delayTime - (System.currentTimeMillis() - lastTime));
    }

    private void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void finishDelay() {
        // Ends the splash without opening another screen, after the same remaining delay as
        // toNext.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadingView();
                finish();
            }
        }, delayTime - (System.currentTimeMillis() - lastTime));
    }

    public void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mHandler != null) {
            // Removes every pending runnable so a delayed navigation or finish cannot run after
            // the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Applied on every finish, including those inside the delayed runnables, so each exit from
        // the splash fades.
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    }
}
