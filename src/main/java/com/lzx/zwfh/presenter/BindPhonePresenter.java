/*
 * Binds a phone number to the account by SMS code. getSmsCode sends a code to the number. login
 * then exchanges the filled-in params for a token, records the session and chains into
 * getUserInfo. getUserInfo caches the user, sets the JPush alias and tells the view it is done.
 * The loading dialog opened by login stays up through getUserInfo and is dismissed only when that
 * request ends.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.app.BaseApplication;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.BindPhoneActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class BindPhonePresenter extends BasePresenter<BindPhoneActivity> {

    private AccountModel mAccountModel;

    public BindPhonePresenter(BindPhoneActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    /**
     * The number is sent to the server under the key "mobile".
     */
    public void getSmsCode(String phone) {
        view.showLoadDialog(R.string.sending_hint);
        Map<String, String> param = new HashMap<>();
        param.put("mobile", phone);
        Disposable disposable = mAccountModel.getSMSCode(param)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.dismissLoadDialog();
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button usable.
                        view.startGetSmsCodeCountDown();
                        view.showToast(R.string.send_success_text);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * params must hold the number under "mobile", because that value is stored alongside the
     * returned token.
     */
    public void login(final Map<String, String> params) {
        view.showLoadDialog(0);
        Disposable disposable = mAccountModel.wxSmsCodeLogin(params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String token) throws Exception {
                        // The token is recorded before getUserInfo runs, so that request is made
                        // in the new session.
                        BaseApplication.getInstance().login(token, params.get("mobile"));
                        // The dialog is not dismissed here; getUserInfo dismisses it on either
                        // outcome. The "绑定成功" toast shows before the user info arrives.
                        getUserInfo();
                        view.showToast("绑定成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Also usable on its own. On success the user is cached on the application, the JPush alias is
     * set and completed hands the user to the view.
     */
    public void getUserInfo() {
        Disposable disposable = mAccountModel.getUserInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<UserBean>() {
                    @Override
                    public void accept(UserBean data) throws Exception {
                        MainApplication.getInstance().setUserCache(data);
                        MainApplication.getInstance().setJPushAlias();
                        view.dismissLoadDialog();
                        view.completed(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If this fails after login, the token is already stored but completed is
                        // never called.
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }


}
