/*
 * Drives the order detail screen: each network method issues one Retrofit call through OrderModel
 * or MessageModel, unwraps it with a response transformer, applies the schedulers from
 * SchedulerProvider, and reports the result to the OrderDetailActivity held as view. Each
 * subscription is collected in mDisposable from BasePresenter. Cancel and delete post an
 * OrderChangeEvent on EventBus and then close the screen, while the two payment calls pass the
 * server's JSON reply to wechatPay, which turns it into a WeChat PayReq. payByOthers instead opens
 * a WeChat mini program page for the order. The api field is created lazily and shared by both
 * WeChat paths.
 */
package com.lzx.zwfh.presenter;

import android.widget.Toast;

import com.google.gson.Gson;
import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.entity.WxPayBean;
import com.lzx.zwfh.event.MessageChangeEvent;
import com.lzx.zwfh.event.OrderChangeEvent;
import com.lzx.zwfh.model.LogisticsModel;
import com.lzx.zwfh.model.MessageModel;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.view.activity.OrderDetailActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailPresenter extends BasePresenter<OrderDetailActivity> {
    private OrderModel mOrderModel;
    private LogisticsModel mLogisticsModel;
    private MessageModel mMessageModel;

    /**
     * WeChat API handle, created on first use by payByOthers or wechatPay and reused after that;
     * registerApp is called on it before every request it sends.
     */
    private IWXAPI api;

    public OrderDetailPresenter(OrderDetailActivity view) {
        super(view);
        // Each model is a Retrofit service proxy obtained from the shared RetrofitMananger
        // instance.
        mOrderModel = RetrofitMananger.getInstance().create(OrderModel.class);
        mLogisticsModel = RetrofitMananger.getInstance().create(LogisticsModel.class);
        mMessageModel = RetrofitMananger.getInstance().create(MessageModel.class);
    }

    public void getOrderDetail(String orderUuid) {
        // ResponseTransformer unwraps the reply into its OrderBean payload. On success the load
        // state is cleared before the data is set, and on error the message is toasted and the
        // failed state shown; no modal dialog is used here, unlike the action methods below.
        Disposable disposable = mOrderModel.getOrderDetail(orderUuid)
                .compose(ResponseTransformer.<OrderBean>handleResult())
                .compose(SchedulerProvider.getInstance().<OrderBean>applySchedulers())
                .subscribe(new Consumer<OrderBean>() {
                    @Override
                    public void accept(OrderBean orderBean) throws Exception {
                        view.showLoadSuccess();
                        view.setOrderData(orderBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.showLoadFailed();
                    }
                });
        mDisposable.add(disposable);
    }

    public void cancelOrder(String orderUuid) {
        // The modal dialog is shown before the request and dismissed in both the success and the
        // error consumer, so either outcome closes it.
        view.showLoadDialog(null);
        // The action calls use ResponseBaseTransformer and keep the BaseResponse itself; only
        // success or failure matters, and the body is never read.
        Disposable disposable = mOrderModel.cancelOrder(orderUuid)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        view.showToast("取消成功");
                        // Posted before finish() so any EventBus subscriber can refresh its order
                        // data; the detail screen then closes because the order it showed has
                        // changed.
                        EventBus.getDefault().post(new OrderChangeEvent());
                        view.finish();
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
     * Same flow as cancelOrder against the delete endpoint, with its own success toast.
     */
    public void deleteOrder(String orderUuid) {
        view.showLoadDialog(null);
        Disposable disposable = mOrderModel.deleteOrder(orderUuid)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        view.showToast("删除成功");
                        EventBus.getDefault().post(new OrderChangeEvent());
                        view.finish();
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
     * publishOrder, publishMonthlyOrder and publishCallCarOrder differ only in the endpoint
     * called; each reports success through view.publishSuccess and leaves the screen open.
     */
    public void publishOrder(String orderUuid) {
        view.showLoadDialog(null);
        Disposable disposable = mOrderModel.publishOrder(orderUuid)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        view.publishSuccess();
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

    public void publishMonthlyOrder(String orderUuid) {
        view.showLoadDialog(null);
        Disposable disposable = mOrderModel.publishMonthlyOrder(orderUuid)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        view.publishSuccess();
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

    public void publishCallCarOrder(String orderUuid) {
        view.showLoadDialog(null);
        Disposable disposable = mOrderModel.publishCallCarOrder(orderUuid)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        view.publishSuccess();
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
     * On success the view is told through confirmSuccess; unlike cancel and delete, no event is
     * posted and the screen is not closed here.
     */
    public void confirmOrder(String orderUuid) {
        view.showLoadDialog(null);
        Disposable disposable = mOrderModel.confirmOrder(orderUuid)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        view.confirmSuccess();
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
     * Marks one logistics message as read with no dialog; on success a MessageChangeEvent is
     * posted so message views can update. The error consumer is empty, so a failed request changes
     * nothing on screen.
     */
    public void readLogisticsMessageById(String messageId) {
        Disposable disposable = mMessageModel.readLogisticsMessageById(messageId)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        EventBus.getDefault().post(new MessageChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * The reply is unwrapped to a String holding the WeChat payment parameters as JSON; the dialog
     * is dismissed first, then wechatPay parses the string and sends the payment request.
     */
    public void payOrder(String orderUuid) {
        view.showLoadDialog(null);
        Disposable disposable = mOrderModel.payOrder(orderUuid, 2)
                .compose(ResponseTransformer.<String>handleResult())
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String payJson) throws Exception {
                        view.dismissLoadDialog();
                        wechatPay(payJson);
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
     * Same flow as payOrder, additionally sending purchasePrice exactly as the caller gives it;
     * the reply goes to wechatPay in the same way.
     */
    public void payMarkup(String orderUuid, String purchasePrice) {
        view.showLoadDialog(null);
        Disposable disposable = mOrderModel.payMarkup(orderUuid, purchasePrice, 2)
                .compose(ResponseTransformer.<String>handleResult())
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String payJson) throws Exception {
                        view.dismissLoadDialog();
                        wechatPay(payJson);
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
     * Opens a WeChat mini program page rather than starting an in-app payment, carrying the order
     * id in the page path's query string.
     */
    public void payByOthers(String orderId) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(MainApplication.getInstance(), null);
        }
        // Uses the same threshold as wechatPay; if the installed WeChat reports a lower supported
        // API level, a toast is shown and no request is sent.
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        if (!isPaySupported) {
            Toast.makeText(view, "未安装微信，不能使用微信支付", Toast.LENGTH_SHORT).show();
            return;
        }
        // The app must be registered with the application's WeChat app id before sendReq.
        api.registerApp(MainApplication.getInstance().wechatAppid);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
        // The path already ends in '?', so for orderId "A12" the final path is
        // pages/pay/arrivepay_d.html?id=A12.
        String path = "pages/pay/arrivepay_d.html?";
        path = path + "id=" + orderId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 微信支付
     */
    public void wechatPay(String payJson) {
        // Expects payJson in the form the pay endpoints return; Gson maps it onto WxPayBean and
        // its fields fill the PayReq. The support check and registerApp step mirror payByOthers.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(MainApplication.getInstance(), null);
        }
        Gson gson = new Gson();
        // Parsing happens before the support check, so the bean is built even when the request is
        // then abandoned.
        WxPayBean wxBean = gson.fromJson(payJson, WxPayBean.class);
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        if (!isPaySupported) {
            Toast.makeText(view, "未安装微信，不能使用微信支付", Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(MainApplication.getInstance().wechatAppid);
        PayReq payRequest = new PayReq();
        // appId comes from the application, not from the server JSON, so it always matches the id
        // just passed to registerApp.
        payRequest.appId = MainApplication.getInstance().wechatAppid;
        payRequest.partnerId = wxBean.getPartnerid();
        payRequest.prepayId = wxBean.getPrepayid();
        // The bean exposes its package value through getPackageX.
        payRequest.packageValue = wxBean.getPackageX();
        payRequest.nonceStr = wxBean.getNoncestr();
        payRequest.timeStamp = wxBean.getTimestamp();
        payRequest.sign = wxBean.getSign();
        api.sendReq(payRequest);
    }
}
