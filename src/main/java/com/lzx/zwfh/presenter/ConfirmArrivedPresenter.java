/*
 * Handles the arrival steps of a waybill route: confirming delivery, capturing a signature and
 * uploading receipt images. The signature path runs showAutographDialog, getOrderDetail,
 * setAutographData, then the popup's confirm, which uploads the bitmap through AliUploadPresenter.
 * The image path runs uploadReceiptImage into the same uploader. Because this presenter is the
 * uploader's callback, both paths end in onUploadSuccess, which posts the URLs to uploadReceipt
 * using the stored waybillRouteId. Confirming delivery runs showConfirmArrivedDialog,
 * confirmArrived, then getWaybillDetail, which broadcasts the refreshed waybill over EventBus.
 */
package com.lzx.zwfh.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.solteza.base.contract.UploadContractIView;
import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.solteza.base.view.activity.BaseActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.contract.ConfirmArrivedContractIView;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.entity.WaybillBean;
import com.lzx.zwfh.event.WaybillChangeEvent;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.model.WaybillModel;
import com.lzx.zwfh.view.dialog.AutographPopup;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfirmArrivedPresenter extends BasePresenter<ConfirmArrivedContractIView> implements UploadContractIView {
    private WaybillModel mWaybillModel;
    /**
     * Last signature bitmap handed to the uploader; the previous one is recycled when a new
     * signature replaces it.
     */
    private Bitmap autographBitmap;
    private AutographPopup mAutographPopup;
    private AliUploadPresenter mAliUploadPresenter;
    private BaseActivity mBaseActivity;
    /**
     * Route id shared between the call that starts an upload and the asynchronous onUploadSuccess.
     * A later call overwrites it, so the upload result is filed under whichever id was stored
     * last.
     */
    protected String waybillRouteId;
    private ConfirmCancelDialog mConfirmCancelDialog;
    private OrderModel mOrderModel;

    public ConfirmArrivedPresenter(ConfirmArrivedContractIView view) {
        super(view);
        // The view must also be a BaseActivity or this cast throws ClassCastException. The
        // activity is used for dialogs, the popup, toasts and the load dialog.
        mBaseActivity = (BaseActivity) view;
        mWaybillModel = RetrofitMananger.getInstance().create(WaybillModel.class);
        // The uploader reports back to this presenter through the UploadContractIView callbacks
        // below.
        mAliUploadPresenter = new AliUploadPresenter(this);
        mOrderModel = RetrofitMananger.getInstance().create(OrderModel.class);
    }

    public void showAutographDialog(String waybillRouteId, String orderId) {
        this.waybillRouteId = waybillRouteId;
        getOrderDetail(orderId);
    }

    public void setAutographData(OrderBean orderBean) {
        // The popup is built on each call, using the order just fetched, and then shown.
        mAutographPopup = new AutographPopup(mBaseActivity, orderBean);
        mAutographPopup.setDialogClickListener(new AutographPopup.DialogClickListener() {
            @Override
            public void onConfirm(Bitmap bitmap) {
                // Recycling frees the previous signature's pixels before the reference is
                // replaced, so that old bitmap must not be read afterwards.
                if (autographBitmap != null) {
                    autographBitmap.recycle();
                }

                autographBitmap = bitmap;
                mAliUploadPresenter.uploadData(autographBitmap);
                mAutographPopup.dismiss();
            }
        });
        // asCustom applies the builder's options, here drag disabled, to the popup instance. That
        // is why its return value can be ignored and the same instance shown next.
        new XPopup.Builder(mBaseActivity)
                .enableDrag(false)
                .asCustom(mAutographPopup);

        mAutographPopup.show();
    }

    public void uploadReceiptImage(String waybillRouteId, String... url) {
        this.waybillRouteId = waybillRouteId;
        LinkedHashMap<String, String> uploadData = new LinkedHashMap<>();
        // Null or empty entries are skipped. Each kept URL is keyed by the object key generated
        // from it, and the LinkedHashMap preserves the order the paths were given.
        for (String s : url) {
            if (!TextUtils.isEmpty(s)) {
                uploadData.put(mAliUploadPresenter.generateObjectKey(s), s);
            }
        }
        mAliUploadPresenter.uploadFile(uploadData);
    }

    public void getOrderDetail(String id) {
        Disposable disposable = mOrderModel.getOrderDetail(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<OrderBean>() {
                    @Override
                    public void accept(OrderBean orderBean) throws Exception {
                        setAutographData(orderBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure no popup appears; only a fixed toast is shown.
                        mBaseActivity.showToast("获取订单信息失败");
                    }
                });
        mDisposable.add(disposable);
    }

    public void showConfirmArrivedDialog(String waybillId, String waybillRouteId) {
        // The dialog is created once and reused, but its listener is replaced on every call so
        // confirm acts on the ids from the latest call.
        if (mConfirmCancelDialog == null) {
            mConfirmCancelDialog = new ConfirmCancelDialog(mBaseActivity, "是否确认送达目的地?");
        }
        mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
            @Override
            public void onClick() {
                confirmArrived(waybillId, waybillRouteId);
            }
        });
        mConfirmCancelDialog.show();
    }

    public void confirmArrived(String waybillId, String waybillRouteId) {
        mBaseActivity.showLoadDialog(null);
        // Only the route id is sent; waybillId is held for the follow-up detail fetch on success.
        // The load dialog opened above is closed in getWaybillDetail's handlers.
        Disposable disposable = mWaybillModel.confirmArrived(waybillRouteId)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse BaseResponse) throws Exception {
                        getWaybillDetail(waybillId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onConfirmArrivedFailed(throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    public void getWaybillDetail(String waybillId) {
        Disposable disposable = mWaybillModel.getWaybillDetail(waybillId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<WaybillBean>() {
                    @Override
                    public void accept(WaybillBean waybillBean) throws Exception {
                        // Unlike the argument-less event in collection, this one carries the
                        // refreshed waybill, so subscribers get its new state directly.
                        EventBus.getDefault().post(new WaybillChangeEvent(waybillBean));
                        mBaseActivity.dismissLoadDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mBaseActivity.showToast(throwable.getMessage());
                        mBaseActivity.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    public void uploadReceipt(String waybillRouteId, String receipt) {
        mBaseActivity.showLoadDialog("回单上传中");
        Disposable disposable = mWaybillModel.uploadReceipt(waybillRouteId, receipt)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse BaseResponse) throws Exception {
                        view.onUploadReceiptSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onUploadReceiptFailed(throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void onUploadSuccess(List<String> response, String ext) {
        // A null or empty list does nothing. One URL is sent as is, and several are joined with
        // commas.
        if (response != null && response.size() > 0) {
            if (response.size() == 1) {
                uploadReceipt(waybillRouteId, response.get(0));
            } else {
                // Join multiple receipt URLs into a comma-separated list
                StringBuilder builder = new StringBuilder();
                for (String s : response) {
                    builder.append(s);
                    builder.append(",");
                }

                // The loop leaves a trailing comma, which substring drops: for [a, b] the builder
                // holds "a,b," and the value sent is "a,b".
                uploadReceipt(waybillRouteId, builder.substring(0, builder.length() - 1));
            }
        }
    }

    @Override
    public void onUploadFailed(String error) {
        view.onUploadReceiptFailed(error);
    }

    /**
     * Progress updates are ignored; only the final success or failure reaches the view.
     */
    @Override
    public void onUploading(double percent, int index, int total) {

    }
}
