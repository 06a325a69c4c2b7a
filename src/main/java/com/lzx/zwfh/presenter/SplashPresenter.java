/*
 * Runs the launch screen's two requests: loading the signed-in user and reporting device details.
 * getUserInfo stores the returned user in the MainApplication cache and sets the push alias before
 * telling the view to move on. On any error it shows a message and asks the view to finish after a
 * delay. terminal sends its report and ignores the outcome, since both of its callbacks are empty.
 */
package com.lzx.zwfh.presenter;

import android.os.Build;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ApiException;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.model.CommonModel;
import com.lzx.zwfh.view.activity.SplashActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class SplashPresenter extends BasePresenter<SplashActivity> {

    private AccountModel mAccountModel;
    private CommonModel mCommonModel;

    public SplashPresenter(SplashActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
        mCommonModel = RetrofitMananger.getInstance().create(CommonModel.class);
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo() {
        Disposable disposable = mAccountModel.getUserInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<UserBean>() {
                    @Override
                    public void accept(UserBean userBean) throws Exception {
                        // The cache and alias are set before toNext, which hands the same bean to
                        // the view.
                        MainApplication.getInstance().setUserCache(userBean);
                        MainApplication.getInstance().setJPushAlias();
                        view.toNext(userBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // API errors show the server's message; any other error, such as a network
                        // failure, shows a fixed text.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                                view.showToast(apiException.getMessage());
                        } else {
                            view.showToast("获取个人信息失败，请稍后再试");
                        }
                        // Both kinds of failure end the screen after a delay instead of moving on.
                        view.finishDelay();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 上报终端信息
     */
    public void terminal() {
        // The device model and OS release come from android.os.Build; the app version is a literal
        // here rather than read from the package.
        Map params = new HashMap<>();
        params.put("terminal", android.os.Build.MODEL);
        params.put("osVersion", "Android-" + android.os.Build.VERSION.RELEASE);
        params.put("appVersion", "2.0.2");
        Disposable disposable = mCommonModel.terminal(params)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    // Neither the result nor the error is acted on, so a failed report has no
                    // visible effect.
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
        mDisposable.add(disposable);
    }
}
