/*
 * Binds, rebinds, queries and unbinds the user's WeChat and Alipay accounts for
 * AccountSecurityActivity. WeChat binding starts with getWxBindCode, which sends an OAuth request
 * through the WeChat SDK, and wxBind then posts a code to the account API. Alipay binding is a
 * chain of calls: getAliAuthorizationInfo fetches an auth string, getAliAccountInfo runs the
 * Alipay AuthTask with it, and a successful result goes to aliBind, which may hand the same
 * parameters back to the view for a forced rebind. Each request shows the load dialog and adds its
 * Disposable to the inherited mDisposable.
 */
package com.lzx.zwfh.presenter;

import android.app.Activity;

import com.alipay.sdk.app.AuthTask;
import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.AuthResult;
import com.lzx.zwfh.entity.ThirdAccountBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.AccountSecurityActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class ThirdAccountPresenter extends BasePresenter<AccountSecurityActivity>{

    /**
     * Retrofit-backed account API used by every bind, unbind and info request.
     */
    private AccountModel mAccountModel;
    /**
     * WeChat SDK handle built in the constructor from the MainApplication instance and its
     * wechatAppid; detachIWXAPI releases it.
     */
    private IWXAPI mIWXAPI;

    public ThirdAccountPresenter(AccountSecurityActivity view){
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
        mIWXAPI = WXAPIFactory.createWXAPI(MainApplication.getInstance(),MainApplication.getInstance().wechatAppid);
    }

    /************************wx***********************/
    /**
     * 获取微信登录凭证
     */
    public void getWxBindCode(){
        // Asks WeChat for authorization with the user-info scope; the fixed state "wx_bind" is
        // echoed back in the SDK response, so a receiver can tell this bind request apart. sendReq
        // only dispatches the request, and nothing here waits for or handles the result.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_bind";
        mIWXAPI.sendReq(req);
    }

    /**
     * 断开微信API
     */
    public void detachIWXAPI(){
        // The null check keeps the call from failing if the handle was never created.
        if(mIWXAPI != null){
            mIWXAPI.detach();
        }
    }

    /**
     * 绑定微信
     * @param wxCode
     */
    public void wxBind(String wxCode) {
        view.showLoadDialog(null);
        // ResponseBaseTransformer passes the whole BaseResponse through, so the response code can
        // be inspected below instead of only a payload.
        Disposable disposable = mAccountModel.wxBind(wxCode)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Dispatches on the server code: SUCCESS_CODE reports the bind,
                        // BOUND_ELSEWHERE_CODE hands the response data to reBindWx, and any other
                        // code does nothing. In every case the dialog is closed after the switch.
                        switch (baseResponse.getCode()){
                            // 成功
                            case ResponseTransformer.SUCCESS_CODE:
                                view.bindWxSuccess();
                                break;
                            // 账号重复
                            case ResponseBaseTransformer.BOUND_ELSEWHERE_CODE:
                                // The data is cast unchecked to Map<String, Object> and given to
                                // the view; rebindWx takes a map of the same type as its request
                                // parameters.
                                view.reBindWx((Map<String, Object>) baseResponse.getData());
                                break;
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
     * 获取微信绑定信息
     */
    public void getWxBindInfo() {
        view.showLoadDialog(null);
        // The typed handleResult yields a ThirdAccountBean directly, which onBindWxInfo receives
        // after the dialog closes.
        Disposable disposable = mAccountModel.getWxBindInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<ThirdAccountBean>() {
                    @Override
                    public void accept(ThirdAccountBean thirdAccountBean) throws Exception {
                        view.dismissLoadDialog();
                        view.onBindWxInfo(thirdAccountBean);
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
     * 重新绑定微信
     * @param params
     */
    public void rebindWx(Map<String,Object> params){
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.wxReBind(params)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Only SUCCESS_CODE counts as bound; any other code just closes the dialog
                        // without telling the view.
                        if(baseResponse.getCode() == ResponseTransformer.SUCCESS_CODE){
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
     * 解绑微信
     */
    public void wxUnBind(){
        view.showLoadDialog(null);
        // Any response that reaches the success consumer is treated as an unbind; unlike wxBind,
        // the code is not checked here.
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

    /******************************** ali ***********************/
    /**
     * 获取支付宝授权登录信息
     */
    public void getAliAuthorizationInfo(){
        view.showLoadDialog(null);
        // The dialog opened here stays up through getAliAccountInfo. It is closed only by a later
        // step: a failed fetch, a non-"9000" auth status, an error, or the outcome handled in
        // aliBind.
        Disposable disposable = mAccountModel.getAliAuthorizationInfo()
                .compose(ResponseTransformer.<String>handleResult())
                .compose(SchedulerProvider.<String>getInstance().<String>applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Hands the auth string straight to getAliAccountInfo, which starts its
                        // own subscription; this consumer does not close the dialog.
                        getAliAccountInfo(s);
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
     * 获取支付宝账户的授权码和id
     * @param authInfo
     */
    public void getAliAccountInfo(String authInfo){
        // Putting authV2 inside flatMap makes the blocking Alipay call run when the stream is
        // subscribed, on whichever thread the schedulers from applySchedulers subscribe on,
        // instead of on the caller's thread at build time.
        Disposable disposable = Observable.just(authInfo).flatMap(new Function<String, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(String s) throws Exception {
                // AuthTask needs an Activity, so the view is cast; the true flag asks the SDK to
                // show its own loading indicator.
                return Observable.just(new AuthTask((Activity) view).authV2(s,true));
            }
        }).compose(SchedulerProvider.<Map<String, String>>getInstance().<Map<String, String>>applySchedulers()).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> authMap) throws Exception {
                final AuthResult authResult = new AuthResult(authMap,true);
                // Only the result status "9000" goes on to binding; every other status closes the
                // dialog without a message.
                if(authResult.getResultStatus().equals("9000")){
                    final Map<String,Object> authParams = new HashMap<>();
                    authParams.put("authCode",authResult.getAuthCode());
                    authParams.put("zfbId",authResult.getUserId());
                    // The first attempt is never forced; aliBind sets isForceBind to true only
                    // when the server answers with BOUND_ELSEWHERE_CODE.
                    authParams.put("isForceBind",false);
                    aliBind(authParams);
                }else{
                    view.dismissLoadDialog();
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
     * 获取绑定支付宝信息
     */
    public void getAliBindInfo(){
        view.showLoadDialog(null);
        // The typed handleResult delivers the ThirdAccountBean that onBindAliInfo receives.
        Disposable disposable = mAccountModel.getAliBindInfo()
                .compose(ResponseTransformer.<ThirdAccountBean>handleResult())
                .compose(SchedulerProvider.<ThirdAccountBean>getInstance().<ThirdAccountBean>applySchedulers())
                .subscribe(new Consumer<ThirdAccountBean>() {
                    @Override
                    public void accept(ThirdAccountBean thirdAccountBean) throws Exception {
                        view.dismissLoadDialog();
                        view.onBindAliInfo(thirdAccountBean);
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
     * 绑定支付宝
     * @param params
     */
    public void aliBind(final Map<String,Object> params){
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.aliBind(params)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // SUCCESS_CODE reports the bind and closes the dialog.
                        // BOUND_ELSEWHERE_CODE returns the parameters to the view for a forced
                        // rebind and leaves the dialog open. Other codes take neither branch.
                        switch (baseResponse.getCode()){
                            case ResponseTransformer.SUCCESS_CODE:
                                view.bindAliSuccess();
                                view.dismissLoadDialog();
                                break;
                            case ResponseBaseTransformer.BOUND_ELSEWHERE_CODE:
                                // Mutates the caller's map in place, so the same authCode and
                                // zfbId are reused; for example {authCode, zfbId,
                                // isForceBind=false} becomes isForceBind=true before reBindAli
                                // receives it.
                                params.put("isForceBind",true);
                                view.reBindAli(params);
                                break;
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
     * 解绑支付宝
     */
    public void aliUnBind(){
        view.showLoadDialog(null);
        // As with wxUnBind, any response that reaches the success consumer counts as unbound.
        Disposable disposable = mAccountModel.aliUnBind()
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        view.unBindAliSuccess();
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
}
