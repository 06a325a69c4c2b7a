/*
 * Backs the waybill detail screen. It loads one waybill and runs actions on it: confirm, refuse,
 * assign trailer and driver, confirm pickup, change the whole-car fee, or cancel the order. It can
 * also mark a logistics message read and open a WeChat mini program for payment by someone else.
 * The six actions share one shape: show a loading dialog and call the service. On success they
 * finish the activity, toast, and post a WaybillChangeEvent on the default EventBus; on failure
 * they toast the error and dismiss the dialog. Subscriptions go into the inherited mDisposable,
 * and the WeChat handle is created lazily in api.
 */
package com.lzx.zwfh.presenter;

import android.widget.Toast;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.WaybillBean;
import com.lzx.zwfh.entity.WholeCarFeeBean;
import com.lzx.zwfh.event.MessageChangeEvent;
import com.lzx.zwfh.event.WaybillChangeEvent;
import com.lzx.zwfh.model.MessageModel;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.model.WaybillModel;
import com.lzx.zwfh.view.activity.WaybillDetailActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class WaybillDetailPresenter extends BasePresenter<WaybillDetailActivity> {

    /**
     * Three service proxies are built per presenter: waybill operations, order cancellation, and
     * message read state.
     */
    private WaybillModel mWaybillModel = RetrofitMananger.getInstance().create(WaybillModel.class);
    private OrderModel mOrderModel = RetrofitMananger.getInstance().create(OrderModel.class);
    private MessageModel mMessageModel = RetrofitMananger.getInstance().create(MessageModel.class);
    /**
     * Stays null until the first payByOthers call creates it, then is reused for later calls on
     * this presenter.
     */
    private IWXAPI api;

    public WaybillDetailPresenter(WaybillDetailActivity view) {
        super(view);
    }

    /**
     * Unlike the actions, the detail load shows no dialog; it moves the view to its loaded or
     * failed state instead.
     */
    public void getWaybillDetail(String waybillid) {
        Disposable disposable = mWaybillModel.getWaybillDetail(waybillid)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<WaybillBean>() {
                    @Override
                    public void accept(WaybillBean response) throws Exception {
                        view.showLoadSuccess();
                        view.setWaybillData(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed load toasts the error and switches the screen to its failed
                        // state rather than leaving it blank.
                        view.showToast(e.getMessage());
                        view.showLoadFailed();
                    }
                });

        mDisposable.add(disposable);
    }

    public void confirmWaybill(String waybillid) {
        view.showLoadDialog(null);

        // Actions that return a bare BaseResponse use ResponseBaseTransformer, and their success
        // consumers ignore the body, so success alone triggers the follow-up.
        Disposable disposable = mWaybillModel.confirmWaybill(waybillid)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // No dismissLoadDialog call precedes finish() here, and the toast is
                        // requested after finish().
                        view.finish();
                        view.showToast("确认成功");
                        // The event is built with no arguments, so any subscriber must re-query
                        // whatever it shows; it is posted only after a successful action.
                        EventBus.getDefault().post(new WaybillChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        // On failure the screen stays open and the dialog is dismissed, so the
                        // action can be tried again.
                        view.dismissLoadDialog();
                    }
                });

        mDisposable.add(disposable);
    }

    /**
     * reason is forwarded to the service as given; this method does no empty or length check.
     */
    public void refuseWaybill(String waybillid, String reason) {
        view.showLoadDialog(null);

        Disposable disposable = mWaybillModel.refuseWaybill(waybillid, reason)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.finish();
                        view.showToast("拒绝成功");
                        EventBus.getDefault().post(new WaybillChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });

        mDisposable.add(disposable);
    }

    /**
     * Both ids go to the service unchanged; the view only learns success or failure, not the
     * resulting assignment.
     */
    public void arrangeWaybill(String waybillid, String trailerid, String driverid) {
        view.showLoadDialog(null);

        Disposable disposable = mWaybillModel.arrangeWaybill(waybillid, trailerid, driverid)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.finish();
                        view.showToast("派车成功");
                        EventBus.getDefault().post(new WaybillChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });

        mDisposable.add(disposable);
    }

    /**
     * pickupcode is forwarded as given; if the service rejects the request, the error message
     * arrives through the toast path.
     */
    public void confirmLoad(String waybillid, String pickupcode) {
        view.showLoadDialog(null);

        Disposable disposable = mWaybillModel.confirmLoad(waybillid, pickupcode)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.finish();
                        view.showToast("提货成功");
                        EventBus.getDefault().post(new WaybillChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });

        mDisposable.add(disposable);
    }

    /**
     * Runs without a dialog or any view update; success only posts a MessageChangeEvent.
     */
    public void readLogisticsMessageById(String messageid) {
        Disposable disposable = mMessageModel.readLogisticsMessageById(messageid)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        EventBus.getDefault().post(new MessageChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    // The empty error consumer means a failed read shows nothing; supplying one
                    // keeps RxJava from routing the error as unhandled
                    // (OnErrorNotImplementedException).
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Shows no dialog, so the failure path only toasts; on success the fee bean goes straight to
     * onGetWholeCarFeeSuccess.
     */
    public void getWholeCarFee(String orderFee) {
        Disposable disposable = mWaybillModel.getWholeCarFee(orderFee)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<WholeCarFeeBean>() {
                    @Override
                    public void accept(WholeCarFeeBean response) throws Exception {
                        view.onGetWholeCarFeeSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * orderFee is sent as the string given. This is the one action that dismisses the dialog itself
     * before finishing the screen.
     */
    public void modifyWholeCarFee(String orderId, String orderFee) {
        view.showLoadDialog(null);

        Disposable disposable = mWaybillModel.modifyWholeCarFee(orderId, orderFee)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.dismissLoadDialog();
                        view.finish();
                        view.showToast("修改成功");
                        EventBus.getDefault().post(new WaybillChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });

        mDisposable.add(disposable);
    }

    public void cancelOrder(String orderId) {
        view.showLoadDialog(null);

        // Cancellation uses the order service's cancelDeliveryOrder, not the waybill service, but
        // reports back the same way as the waybill actions.
        Disposable disposable = mOrderModel.cancelDeliveryOrder(orderId)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.finish();
                        view.showToast("取消成功");
                        EventBus.getDefault().post(new WaybillChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });

        mDisposable.add(disposable);
    }

    public void payByOthers(String orderId) {
        // The API object is created with a null app id; registerApp below supplies the id before
        // the request is sent.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(MainApplication.getInstance(), null);
        }
        // The support level reported by WeChat is compared with a fixed threshold. Below it, a
        // short toast is shown with the activity as context, and the method returns without
        // sending anything.
        boolean isSupportMiniProgram = api.getWXAppSupportAPI() >= 0x22000001 ? true : false;
        if (!isSupportMiniProgram) {
            Toast.makeText(view, "未安装微信，不能使用微信支付", Toast.LENGTH_SHORT).show();
            return;
        }
        // Registration repeats on every call that passes the check, using the app id held by
        // MainApplication.
        api.registerApp(MainApplication.getInstance().wechatAppid);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // original id of the payment mini program
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // The order id is appended to the page path as its id query value, e.g. order 42 gives
        // pages/pay/arrivepay_d.html?id=42.
        req.path = "pages/pay/arrivepay_d.html?id=" + orderId;
        req.miniprogramType = 0;
        api.sendReq(req);
    }
}
