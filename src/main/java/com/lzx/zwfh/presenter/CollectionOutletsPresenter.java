/*
 * Drives the collection-outlet picker. getNearbyList fetches outlets for a city code through
 * CollectionOutletsModel and passes the list to the activity with the caller's requestType.
 * collection submits a waybill-to-outlet request through WaybillModel. The two calls use different
 * transformers: the list call receives unwrapped data, while the submit call receives only a
 * BaseResponse. A successful submit notifies subscribers through EventBus and closes the activity.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.event.CollectionOutletsBean;
import com.lzx.zwfh.event.WaybillChangeEvent;
import com.lzx.zwfh.model.CollectionOutletsModel;
import com.lzx.zwfh.model.WaybillModel;
import com.lzx.zwfh.view.activity.CollectionOutletsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectionOutletsPresenter extends BasePresenter<CollectionOutletsActivity> {
    private CollectionOutletsModel mCollectionOutletsModel;
    /**
     * Second Retrofit service, used only by collection.
     */
    private WaybillModel mWaybillModel;

    public CollectionOutletsPresenter(CollectionOutletsActivity view) {
        super(view);
        mCollectionOutletsModel = RetrofitMananger.getInstance().create(CollectionOutletsModel.class);
        mWaybillModel = RetrofitMananger.getInstance().create(WaybillModel.class);
    }

    public void getNearbyList(int requestType, String cityCode) {
        Disposable disposable = mCollectionOutletsModel.getNearbyList(cityCode)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<List<CollectionOutletsBean>>() {
                    @Override
                    public void accept(List<CollectionOutletsBean> collectionOutletsBeans) throws Exception {
                        view.updateView(requestType, collectionOutletsBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // Same requestType mapping as the other list screens: 1 shows the
                        // load-failed state, 3 fails a refresh, 2 fails a load-more, and other
                        // values only get the toast.
                        switch (requestType) {
                            case 1:
                                view.showLoadFailed();
                                break;

                            case 3:
                                view.onRefreshFailed();
                                break;

                            case 2:
                                view.onUpLoadFailed();
                                break;
                        }
                    }
                });
        mDisposable.add(disposable);
    }

    public void collection(String waybillId, String outletsId) {
        // The blocking load dialog is shown before the request and dismissed on both the success
        // and the failure path below.
        view.showLoadDialog(null);
        Disposable disposable = mWaybillModel.collection(waybillId, outletsId)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse BaseResponse) throws Exception {
                        view.showToast("申请成功，等待确认");
                        // This WaybillChangeEvent is built with no arguments, so it signals a
                        // change without carrying the updated waybill.
                        EventBus.getDefault().post(new WaybillChangeEvent());
                        // finish only schedules the activity's close, so dismissing the dialog
                        // right after still acts on a live view.
                        view.finish();
                        view.dismissLoadDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // On failure the activity stays open, and only the message and the dialog
                        // dismissal happen.
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
