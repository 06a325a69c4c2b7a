/*
 * Drives DeliveryOrderDetailActivity: it loads one order, cancels or deletes it, marks a logistics
 * message as read, and starts a deposit payment through the WeChat SDK. Cancel and delete post
 * OrderChangeEvent and finish the screen, and reading a message posts MessageChangeEvent, so other
 * subscribers on the default EventBus learn of each change. The deposit runs in two steps:
 * payDeliveryOrderDeposit gets a JSON string from the server and hands it to wechatPay, which
 * parses it into WxPayBean and sends a PayReq. The IWXAPI handle is created on the first payment
 * and kept for later ones.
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
import com.lzx.zwfh.view.activity.DeliveryOrderDetailActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class DeliveryOrderDetailPresenter extends BasePresenter<DeliveryOrderDetailActivity> {

    /**
     * The shown requests go through mOrderModel and mMessageModel, both created from the shared
     * RetrofitMananger instance.
     */
    private OrderModel mOrderModel = RetrofitMananger.getInstance().create(OrderModel.class);
    private LogisticsModel mLogisticsModel = RetrofitMananger.getInstance().create(LogisticsModel.class);
    private MessageModel mMessageModel = RetrofitMananger.getInstance().create(MessageModel.class);

    public DeliveryOrderDetailPresenter(DeliveryOrderDetailActivity view) {
        super(view);
    }

    /**
     * No load dialog is used here; the view's load-state methods report the result instead.
     * showLoadSuccess runs before the data is set, and showLoadFailed runs after the toast.
     */
    public void getOrderDetail(String id) {
        Disposable disposable = mOrderModel.getOrderDetail(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<OrderBean>() {
                    @Override
                    public void accept(OrderBean data) throws Exception {
                        view.showLoadSuccess();
                        view.setOrderData(data);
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

    /**
     * On success the steps run in this order: the dialog closes, a toast appears, OrderChangeEvent
     * is posted, and the screen finishes. The event is posted while this activity has not yet
     * finished.
     */
    public void cancelOrder(String id) {
        view.showLoadDialog(null);
        Disposable disposable = mOrderModel.cancelOrder(id)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse data) throws Exception {
                        view.dismissLoadDialog();
                        view.showToast("取消成功");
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
     * Same sequence as cancelOrder; only the endpoint and the toast text differ.
     */
    public void deleteOrder(String id) {
        view.showLoadDialog(null);
        Disposable disposable = mOrderModel.deleteOrder(id)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse data) throws Exception {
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
     * Runs without a dialog, and its error consumer is empty. A failed read leaves the view
     * unchanged and posts no event.
     */
    public void readLogisticsMessageById(String id) {
        Disposable disposable = mMessageModel.readLogisticsMessageById(id)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse data) throws Exception {
                        EventBus.getDefault().post(new MessageChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        mDisposable.add(disposable);
    }

    //支付订单押金
    public void payDeliveryOrderDeposit(String id) {
        view.showLoadDialog(null);
        Disposable disposable = mOrderModel.payDeliveryOrderDeposit(id, 2)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        // The dialog closes before wechatPay runs, so it is also gone when
                        // wechatPay returns early at the version check.
                        view.dismissLoadDialog();
                        wechatPay(data);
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
     * Stays null until the first wechatPay call and is reused after that. createWXAPI gets a null
     * app id, and the id is registered separately before each send.
     */
    private IWXAPI api;
    public void wechatPay(String data) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(MainApplication.getInstance(), null);
        }
        // data must be a JSON object whose fields map onto WxPayBean. The request below reads
        // partner id, prepay id, package, nonce, timestamp and sign from it.
        Gson gson = new Gson();
        WxPayBean payBean = gson.fromJson(data, WxPayBean.class);
        // Compares the installed WeChat support level with a fixed threshold. Below it, the method
        // shows a toast and returns without registering or sending anything.
        boolean wxSfe = api.getWXAppSupportAPI() >= 0x22000001;
        if (!wxSfe) {
            // The activity itself serves as the Toast context.
            Toast.makeText(view, "未安装微信，不能使用微信支付", Toast.LENGTH_SHORT).show();
            return;
        }
        // Registration runs on every call that passes the version check, just before the request
        // is built.
        api.registerApp(MainApplication.getInstance().wechatAppid);

        PayReq request = new PayReq(); //调起微信APP的对象
        // appId comes from the same application field that was just registered, not from the
        // server payload.
        request.appId = MainApplication.getInstance().wechatAppid;
        request.partnerId = payBean.getPartnerid(); //微信支付分配的商户号
        request.prepayId = payBean.getPrepayid();  //微信返回的支付交易会话ID
        request.packageValue = payBean.getPackageX();
        request.nonceStr = payBean.getNoncestr();
        request.timeStamp = payBean.getTimestamp();
        request.sign = payBean.getSign();
        // sendReq hands the request to the WeChat app. No payment result comes back through this
        // presenter.
        api.sendReq(request);
    }
}
