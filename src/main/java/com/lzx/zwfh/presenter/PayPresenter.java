/*
 * Drives payment for orders, tax invoices and price differences. Each public request method asks
 * the server to start a payment with a numeric payWay, then branches on it in the success
 * callback. payWay 1 ends at once with a success toast and a PaySuccessEvent. payWay 2 hands the
 * returned string to wechatPay as WeChat pay JSON, and payWay 3 hands it to aliPay as an Alipay
 * order string. The WeChat handle and the Alipay task are created on first use and kept in fields
 * for later calls, and every subscription is added to the inherited mDisposable.
 */
package com.lzx.zwfh.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.solteza.base.view.activity.BaseActivity;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.InvoiceBean;
import com.lzx.zwfh.entity.PayChannelListBean;
import com.lzx.zwfh.entity.WxPayBean;
import com.lzx.zwfh.event.PaySuccessEvent;
import com.lzx.zwfh.model.CommonModel;
import com.lzx.zwfh.model.InvoiceModel;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.view.activity.PayActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayPresenter extends BasePresenter<BaseActivity> {

    /**
     * Retrofit service proxies built once per presenter from the shared RetrofitMananger.
     * CommonModel serves the channel list, OrderModel serves order and difference payments, and
     * InvoiceModel serves the tax invoice.
     */
    private CommonModel mCommonModel = RetrofitMananger.getInstance().create(CommonModel.class);
    private OrderModel mOrderModel = RetrofitMananger.getInstance().create(OrderModel.class);
    private InvoiceModel mInvoiceModel = RetrofitMananger.getInstance().create(InvoiceModel.class);
    /**
     * Created on the first wechatPay call and reused after that, while registerApp still runs on
     * every payment.
     */
    private IWXAPI api;
    /**
     * Built on the io thread inside the first aliPay subscription, with the view cast to Activity,
     * then reused by later payments.
     */
    private PayTask alipay;

    public PayPresenter(BaseActivity view) {
        super(view);
    }

    //微信支付
    public void wechatPay(final String orderId) {
        // The parameter is the JSON pay description returned by the server, not a bare id. The
        // handle is created with a null app id and is registered only after the version check
        // passes.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(MainApplication.getInstance(), null);
        }
        // Parsing happens before the support check, so a malformed string throws even when WeChat
        // would have been rejected.
        WxPayBean wxPayBean = new Gson().fromJson(orderId, WxPayBean.class);
        // minimum WeChat API level that supports payment
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        // When the installed WeChat falls below the required level, the user sees a toast and no
        // request is sent; no other listener is notified.
        if (!isPaySupported) {
            Toast.makeText(view, "未安装微信，不能使用微信支付", Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(MainApplication.getInstance().wechatAppid);
        // Every field except appId is copied unchanged from the server response; appId comes from
        // the application.
        PayReq request = new PayReq();
        request.appId = MainApplication.getInstance().wechatAppid;
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = wxPayBean.getPackageX();
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        // This only sends the request and does not observe the outcome, so no PaySuccessEvent is
        // posted on the WeChat path in this class.
        api.sendReq(request);

    }

    //支付宝支付
    public void aliPay(final String orderInfo) {
        // Runs the blocking payV2 call on the io scheduler and delivers its result map on the main
        // thread. There it becomes a toast and, on success, a PaySuccessEvent.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                if (alipay == null) {
                    alipay = new PayTask((Activity) view);
                }
                // Blocks until the Alipay flow returns, then emits one map and never completes,
                // which is all the single-value consumer needs.
                Map<String, String> result = alipay.payV2(orderInfo, false);
                e.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Exception {
                        // For example, "8000" takes the success branch just like "9000". Any other
                        // value, or a missing key that yields null, shows the failure toast.
                        String resultStatus = map.get("resultStatus");
                        //resultStatus 为9000或8000时按支付成功处理
                        if (TextUtils.equals(resultStatus, "9000")
                                || TextUtils.equals(resultStatus, "8000")) {
                            //支付成功
                            view.showToast("支付成功");
                            // Posts the same event that payWay 1 posts, so success listeners
                            // cannot tell which channel was used.
                            EventBus.getDefault().post(new PaySuccessEvent());

                        } else {
                            //支付失败
                            view.showToast("支付失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Exceptions from creating PayTask or from payV2 arrive here and appear
                        // only as a generic failure toast.
                        view.showToast("支付失败");
                    }
                });

        mDisposable.add(disposable);

    }

    /**
     * Loads the available payment channels and hands them to the view. The view must be a
     * PayActivity, because the success callback casts it.
     */
    public void getPayChannel() {
        view.showLoadDialog(null);
        Disposable disposable = mCommonModel.getPayChannel()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<PayChannelListBean>() {

                    @Override
                    public void accept(PayChannelListBean datas) throws Exception {
                        view.dismissLoadDialog();
                        ((PayActivity) view).updatePayChannel(datas);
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
     * Asks the server to pay orderId with payWay, then routes the returned string by payWay. For
     * example, payWay 3 sends the string to aliPay, which reports success only if Alipay answers
     * 9000 or 8000. A payWay outside 1 to 3 only closes the dialog.
     */
    public void payOrder(String orderId, final int payWay) {
        view.showLoadDialog(null);
        Disposable disposable = mOrderModel.payOrder(orderId, payWay)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String payResult) throws Exception {
                        // The dialog is dismissed before branching, so the WeChat or Alipay flow
                        // starts with no dialog open.
                        view.dismissLoadDialog();
                        switch (payWay) {
                            case 1:
                                view.showToast("支付成功");
                                EventBus.getDefault().post(new PaySuccessEvent());
                                break;
                            case 2://微信支付
                                wechatPay(payResult);
                                break;
                            case 3://支付宝支付
                                aliPay(payResult);
                                break;
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The exception's message is shown as it is, and then the dialog closes.
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Saves the invoice and starts its payment in one request. The route is read from
     * data.getPayWay() when the response arrives, so a change made to data in the meantime takes
     * effect.
     */
    public void payTax(final InvoiceBean data) {
        view.showLoadDialog(null);
        Disposable disposable = mInvoiceModel.saveInvoice(data)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String payResult) throws Exception {
                        view.dismissLoadDialog();
                        switch (data.getPayWay()) {
                            case 1:
                                view.showToast("支付成功");
                                EventBus.getDefault().post(new PaySuccessEvent());
                                break;
                            case 2://微信支付
                                wechatPay(payResult);
                                break;
                            case 3://支付宝支付
                                aliPay(payResult);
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
     * Follows the same flow as payOrder, for the difference diffOrderNo within orderId.
     */
    public void payDiff(String orderId, String diffOrderNo, final int payWay) {
        view.showLoadDialog(null);
        Disposable disposable = mOrderModel.payDiff(orderId, diffOrderNo, payWay)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String payResult) throws Exception {
                        view.dismissLoadDialog();
                        switch (payWay) {
                            case 1:
                                view.showToast("支付成功");
                                EventBus.getDefault().post(new PaySuccessEvent());
                                break;
                            case 2://微信支付
                                wechatPay(payResult);
                                break;
                            case 3://支付宝支付
                                aliPay(payResult);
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
}
