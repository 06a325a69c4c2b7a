/*
 * Extends ConfirmArrivedPresenter so that an uploaded receipt image is submitted as the
 * distribution receipt for the inherited waybillRouteId. onUploadSuccess receives the upload
 * result and calls uploadDistributeReceipt. That method shows a loading dialog, submits the route
 * id and URL, and on success posts DistributeChangeEvent.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.event.DistributeChangeEvent;
import com.lzx.zwfh.model.DistributeModel;
import com.lzx.zwfh.view.activity.DistributeDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DistributeReceiptPresenter extends ConfirmArrivedPresenter {
    private DistributeModel mDistributeModel;

    public DistributeReceiptPresenter(DistributeDetailActivity view) {
        super(view);
        mDistributeModel = RetrofitMananger.getInstance().create(DistributeModel.class);
    }

    public void uploadDistributeReceipt(String routeId, String receiptUrl) {
        ((DistributeDetailActivity) view).showLoadDialog(null);
        // The inherited view field is cast to DistributeDetailActivity on every use, which matches
        // the type this constructor accepts.
        Disposable disposable = mDistributeModel.uploadDistributeReceipt(routeId, receiptUrl)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        ((DistributeDetailActivity) view).dismissLoadDialog();
                        ((DistributeDetailActivity) view).showToast("上传回单成功");
                        // "上传回单成功" reads "receipt uploaded successfully". The event is posted
                        // after the toast so that subscribers can reload.
                        EventBus.getDefault().post(new DistributeChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ((DistributeDetailActivity) view).showToast(throwable.getMessage());
                        ((DistributeDetailActivity) view).dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void onUploadSuccess(List<String> url, String id) {
        // Only the first URL is submitted. A null or empty list does nothing: no dialog, request
        // or toast. The id argument is not used here; the route comes from waybillRouteId as it
        // stands when this runs.
        if (url != null && url.size() > 0) {
            uploadDistributeReceipt(waybillRouteId, url.get(0));
        }
    }
}
