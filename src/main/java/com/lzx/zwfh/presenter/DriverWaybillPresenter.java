/*
 * Loads one page of a driver's waybills for a list screen. getDriverWaybillList sends the page
 * number as current and the page size as size. It hands the records of the returned
 * WaybillListBean to the view together with the caller's requestType, and no load dialog is shown.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.WaybillListBean;
import com.lzx.zwfh.model.WaybillModel;
import com.lzx.zwfh.view.activity.DriverWaybillListActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class DriverWaybillPresenter extends BasePresenter<DriverWaybillListActivity> {

    private WaybillModel mWaybillModel;

    public DriverWaybillPresenter(DriverWaybillListActivity view) {
        super(view);
        mWaybillModel = RetrofitMananger.getInstance().create(WaybillModel.class);
    }

    /**
     * requestType selects the failure callback: 3 calls onRefreshFailed, 2 calls onUpLoadFailed
     * and 1 calls showLoadFailed, while any other value only shows the toast. For example, a
     * failed request with requestType 2 shows the message and then calls onUpLoadFailed.
     */
    public void getDriverWaybillList(final int requestType, String driverId, int page, int pageSize) {
        Map<String,Object> params = new HashMap<>();
        params.put("current",page);
        params.put("size",pageSize);
        // The driver id goes to the model as its own argument; the paging map carries only the two
        // keys.
        Disposable disposable = mWaybillModel.getDriverWaybillList(driverId,params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<WaybillListBean>() {
                    @Override
                    public void accept(WaybillListBean waybillListBean) throws Exception {
                        view.updateView(requestType,waybillListBean.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        switch (requestType) {
                            case 3:
                                view.onRefreshFailed();
                                break;
                            case 2:
                                view.onUpLoadFailed();
                                break;
                            case 1:
                                view.showLoadFailed();
                                break;
                        }
                    }
                });
        mDisposable.add(disposable);
    }
}
