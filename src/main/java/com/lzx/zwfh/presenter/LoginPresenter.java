/*
 * Drives the login screen through two sign-in routes, phone number plus SMS code and WeChat
 * authorization, which end in a shared user-info fetch. getSmsCode requests a code, login trades
 * the form params for a token, and wxLogin trades a WeChat code for one. Each token is stored
 * through BaseApplication.login, and then getUserInfo loads the profile, caches it, sets the push
 * alias and tells the view it is done. When a WeChat login fails with binding details in the error
 * payload, the view is sent to bind the account.
 */
package com.lzx.zwfh.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.solteza.base.app.BaseApplication;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ApiException;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.R;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginActivity> {

    private AccountModel mAccountModel;
    /**
     * Created in the constructor with the application instance and its wechatAppid. getWxLoginCode
     * and detachIWXAPI both use it.
     */
    private IWXAPI mIWXAPI;

    public LoginPresenter(LoginActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
        mIWXAPI = WXAPIFactory.createWXAPI(MainApplication.getInstance(), MainApplication.getInstance().wechatAppid);
    }

    /*
    微信授权登录
     */
    public void getWxLoginCode() {
        // The request asks for the snsapi_userinfo scope and tags itself with state "wx_login".
        // The reply is not handled in this class.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        mIWXAPI.sendReq(req);
    }

    public void detachIWXAPI() {
        if (mIWXAPI != null) {
            mIWXAPI.detach();
        }
    }

    /*
    获取验证码
     */
    public void getSmsCode(String phone) {
        view.showLoadDialog(R.string.sending_hint);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // The returned string is not used. Success only moves the view to its next step.
        Disposable disposable = mAccountModel.getSMSCode(map)
                .compose(ResponseTransformer.<String>handleResult())
                .compose(SchedulerProvider.<String>getInstance().<String>applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String result) throws Exception {
                        view.dismissLoadDialog();
                        view.next();
                        view.showToast(R.string.send_success_text);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    /*
    登录
     */
    public void login(final Map<String, String> params) {
        // The dialog opened here stays up through the token request and the getUserInfo call that
        // follows, and getUserInfo is the one that dismisses it.
        view.showLoadDialog(0);
        Disposable disposable = mAccountModel.login(params)
                .compose(ResponseTransformer.<String>handleResult())
                .compose(SchedulerProvider.<String>getInstance().<String>applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String token) throws Exception {
                        // The token and the "mobile" entry of params are stored before getUserInfo
                        // is called, so the profile request starts after the login state is saved.
                        BaseApplication.getInstance().login(token, params.get("mobile"));
                        getUserInfo();
                        view.showToast("登录成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                        // A failed login clears the entered code, so the user has to enter it
                        // again.
                        view.clearCode();
                    }
                });
        mDisposable.add(disposable);
    }

    /*
    获取用户信息
     */
    public void getUserInfo() {
        // Opens no dialog of its own. It closes the one opened by login or wxLogin on both
        // outcomes.
        Disposable disposable = mAccountModel.getUserInfo()
                .compose(ResponseTransformer.<UserBean>handleResult())
                .compose(SchedulerProvider.<UserBean>getInstance().<UserBean>applySchedulers())
                .subscribe(new Consumer<UserBean>() {
                    @Override
                    public void accept(@NonNull UserBean bean) throws Exception {
                        // The profile is cached before setJPushAlias is called and before
                        // completed tells the view that login has finished.
                        MainApplication.getInstance().setUserCache(bean);
                        MainApplication.getInstance().setJPushAlias();
                        view.dismissLoadDialog();
                        view.completed(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    /*
    微信登录
     */
    public void wxLogin(String code) {
        view.showLoadDialog(0);
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        // Unlike the other calls, this stream is typed as Object, so the token is taken with
        // toString().
        Disposable disposable = mAccountModel.wxLogin(map)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.<Object>getInstance().applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object result) throws Exception {
                        // A WeChat login has no mobile number, so null is stored with the token.
                        BaseApplication.getInstance().login(result.toString(), null);
                        getUserInfo();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // Only an ApiException carries a result payload. For example, the result
                        // {"unionid":"u1","nickname":"n","headimgurl":"h"} calls goBind with those
                        // three values. A payload missing any of them, or any other error, gets
                        // only the toast.
                        if (e instanceof ApiException) {
                            JSONObject object = JSONObject.parseObject(((ApiException) e).getResult());
                            if (object != null) {
                                String unionId = object.getString("unionid");
                                String nickname = object.getString("nickname");
                                String headImgUrl = object.getString("headimgurl");
                                if (!TextUtils.isEmpty(unionId) && !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(headImgUrl)) {
                                    view.goBind(unionId, nickname, headImgUrl);
                                }
                            }
                        }
                        // The toast and dismissal run even when goBind was called.
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
