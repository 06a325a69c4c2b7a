/*
 * Loads warehouse data for the warehouse picker screen: warehouse groups, the warehouses in one
 * group, and previously used warehouses. Each public method follows the same path: show the
 * loading state, call the matching endpoint on the shared model, pass the result through the
 * response transformer and then the scheduler transformer, and finally hand the list to the view
 * or report the failure. The subscription is stored in the inherited mDisposable alongside the
 * presenter's other requests. The group list goes to updateWarehouseGroup, while both the
 * per-group list and the history list go to updateWarehouse.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.WarehouseBean;
import com.lzx.zwfh.entity.WarehouseGroupBean;
import com.lzx.zwfh.model.WarehouseModel;
import com.lzx.zwfh.view.activity.SelectWarehouseActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 选择仓库的presenter
 */
public class SelectWarehousePresenter extends BasePresenter<SelectWarehouseActivity> {

    /**
     * Request interface built once in the constructor and reused by all three loaders.
     */
    private WarehouseModel mWarehouseModel;

    public SelectWarehousePresenter(SelectWarehouseActivity view) {
        super(view);
        mWarehouseModel = RetrofitMananger.getInstance().create(WarehouseModel.class);
    }

    /**
     * 获取仓库分组列表
     */
    public void getWarehouseGroupList() {
        view.showLoading();
        Disposable disposable = mWarehouseModel.getWarehouseGroupList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<List<WarehouseGroupBean>>() {
                    @Override
                    public void accept(List<WarehouseGroupBean> list) throws Exception {
                        // The consumer is typed to the list itself, so the transformer chain has
                        // already taken the list out of the response.
                        view.updateWarehouseGroup(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        // Errors from the request and from the transformers both end here: the
                        // message is toasted, then the page switches to its failed state.
                        view.showLoadFailed();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 获取仓库列表
     */
    public void getWarehouseList(final String warehouseGroup) {
        view.showLoading();
        // warehouseGroup is passed straight to the endpoint to choose which group's warehouses
        // come back.
        Disposable disposable = mWarehouseModel.getWarehouseList(warehouseGroup)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<List<WarehouseBean>>() {
                    @Override
                    public void accept(List<WarehouseBean> list) throws Exception {
                        view.updateWarehouse(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.showLoadFailed();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 获取历史仓库列表接口
     */
    public void getHistoryWarehouseList() {
        view.showLoading();
        Disposable disposable = mWarehouseModel.getHistoryWarehouseList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<List<WarehouseBean>>() {
                    @Override
                    public void accept(List<WarehouseBean> list) throws Exception {
                        // Shares updateWarehouse with getWarehouseList, so if both requests are in
                        // flight, whichever finishes last decides what the list shows.
                        view.updateWarehouse(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.showLoadFailed();
                    }
                });
        mDisposable.add(disposable);
    }
}
