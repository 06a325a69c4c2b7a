/*
 * Drives the driver authentication screen: it binds, rebinds, unbinds and reads the WeChat account
 * linked to the user, submits driver verification and loads existing verification data. Binding
 * starts with getWxBindCode, which asks the WeChat app for an auth code, and wxBind sends such a
 * code to the server. If the server answers with the bound-elsewhere code, the view receives the
 * response data, and rebindWx can then send a map of parameters. Every network method shows the
 * view's load dialog, runs an AccountModel call through a response transformer and the shared
 * schedulers, reports back to the view, and adds its subscription to the inherited mDisposable.
 */
package com.lzx.zwfh.presenter;

import android.app.Activity;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ApiException;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.solteza.base.utils.ActivityManager;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.DriverAuthenticationBean;
import com.lzx.zwfh.entity.ThirdAccountBean;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.DriverAuthenticationActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class DriverAuthenticationPresenter extends BasePresenter<DriverAuthenticationActivity> {
    /**
     * Retrofit service for every account call here, built once per presenter from the
     * RetrofitMananger singleton.
     */
    private AccountModel mAccountModel;
    /**
     * WeChat SDK handle used only by getWxBindCode and released by detachIWXAPI.
     */
    private IWXAPI mIWXAPI;

    public DriverAuthenticationPresenter(DriverAuthenticationActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);

        // Built from the application context rather than the activity, with the app id held by
        // MainApplication.
        mIWXAPI = WXAPIFactory.createWXAPI(MainApplication.getInstance(), MainApplication.getInstance().wechatAppid);
    }

    /**
     * Opens the WeChat authorisation request; the resulting auth code comes back through the
     * WeChat SDK's response callback rather than through this method, and wxBind is the method
     * that takes such a code.
     */
    public void getWxBindCode() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns the state value unchanged in its auth response, which lets the receiver
        // recognise a bind request.
        req.state = "wx_bind";
        mIWXAPI.sendReq(req);
    }

    /**
     * Releases the SDK handle; the null check keeps the call harmless if no handle is held.
     */
    public void detachIWXAPI() {
        if (mIWXAPI != null) {
            mIWXAPI.detach();
        }
    }

    /**
     * Sends the WeChat auth code to the server. ResponseBaseTransformer keeps the whole
     * BaseResponse, so the code can be inspected here instead of only a data payload.
     */
    public void wxBind(String authCode) {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.wxBind(authCode)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Only two codes lead to a view callback; any other code that reaches this
                        // consumer just closes the dialog below.
                        switch (baseResponse.getCode()) {
                            case ResponseTransformer.SUCCESS_CODE:
                                view.bindWxSuccess();
                                break;
                            case ResponseBaseTransformer.BOUND_ELSEWHERE_CODE:
                                // The payload is cast unchecked to a map and handed to the view;
                                // rebindWx accepts a map of the same type.
                                view.reBindWx((Map<String, Object>) baseResponse.getData());
                                break;
                        }
                        // Runs after every code, including ones the switch ignores, so the dialog
                        // closes after any response.
                        view.dismissLoadDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the request or the transformers end here: the exception
                        // message is shown and the dialog closed.
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Repeats the bind with the given parameters; unlike wxBind it acts only on the success code,
     * and any other code closes the dialog with no message.
     */
    public void rebindWx(Map<String,Object> params) {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.wxReBind(params)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.getCode() == ResponseTransformer.SUCCESS_CODE) {
                            view.bindWxSuccess();
                        }
                        view.dismissLoadDialog();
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
     * 微信解绑
     */
    public void wxUnBind() {
        view.showLoadDialog(null);
        // No code check: any response the transformer lets through is reported as a successful
        // unbind, and the dialog is closed before the view updates.
        Disposable disposable = mAccountModel.wxUnBind()
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        view.unBindWxSuccess();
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
     * Loads the linked WeChat account. ResponseTransformer, unlike ResponseBaseTransformer,
     * delivers the typed data payload, here a ThirdAccountBean, rather than the whole
     * BaseResponse.
     */
    public void getWxBindInfo() {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.getWxBindInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<ThirdAccountBean>() {
                    @Override
                    public void accept(ThirdAccountBean bean) throws Exception {
                        view.dismissLoadDialog();
                        view.onBindWxInfo(bean);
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
     * 提交认证
     */
    public void submitAuthentication(Map<String, String> params) {
        view.showLoadDialog(null);
        // Sends the verification form; the returned UserBean is not used, only its arrival counts
        // as success.
        Disposable disposable = mAccountModel.submitDriverVerify(params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<UserBean>() {
                    @Override
                    public void accept(UserBean userBean) throws Exception {
                        view.showToast("提交成功");
                        view.submitSuccess();
                        view.dismissLoadDialog();
                        // After a successful submit, every activity on the ActivityManager stack
                        // except DriverAuthenticationActivity instances is finished, so only this
                        // kind of screen is left on that stack.
                        for (Activity activity : ActivityManager.getActivityStack()) {
                            if (!(activity instanceof DriverAuthenticationActivity)) {
                                activity.finish();
                            }
                        }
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
     * 获取司机认证信息
     */
    public void getDriverVerifyInfo(final boolean needShowInfo) {
        view.showLoadDialog(null);
        // needShowInfo is not read by the presenter; it is passed unchanged to setDriverVerifyInfo
        // on success and in the code 1000 case.
        Disposable disposable = mAccountModel.getDriverVerifyInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<DriverAuthenticationBean>() {
                    @Override
                    public void accept(DriverAuthenticationBean authenticationBean) throws Exception {
                        view.setDriverVerifyInfo(authenticationBean,needShowInfo);
                        view.dismissLoadDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException with code 1000 is handled as a result, not an error: the
                        // view gets null info and no toast. Any other ApiException code, or any
                        // other failure, shows the message. The dialog is closed in all three
                        // cases.
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).getCode() != 1000) {
                                view.showToast(throwable.getMessage());
                            }else {
                                view.setDriverVerifyInfo(null,needShowInfo);
                            }
                        } else {
                            view.showToast(throwable.getMessage());
                        }
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
