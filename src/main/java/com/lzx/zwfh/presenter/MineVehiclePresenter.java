package com.lzx.zwfh.presenter;

import android.text.TextUtils;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.VehicleBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.MineVehicleActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class MineVehiclePresenter extends BasePresenter<MineVehicleActivity> {

    private AccountModel mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);

    public MineVehiclePresenter(MineVehicleActivity view) {
        super(view);
    }

    /**
     * 获取我的车辆列表
     */
    public void getMineVehicleList(final int requestType, String driverId, int current, int size) {
        // The request map starts empty and receives at most the driverId entry.
        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty treats both null and "" as empty, so either of them sends an empty map
        // with no driverId filter; a driverId of "12" sends {driverId=12}.
        if (!TextUtils.isEmpty(driverId)) {      //司机ID
            params.put("driverId", driverId);
        }
        // The response goes through ResponseTransformer.handleResult, typed as VehicleBean, and
        // then the shared schedulers; the Disposable is tracked in the inherited mDisposable.
        Disposable disposable = mAccountModel.getMineVehicleList(params).
                compose(ResponseTransformer.<VehicleBean>handleResult()).
                compose(SchedulerProvider.getInstance().<VehicleBean>applySchedulers()).
                subscribe(new Consumer<VehicleBean>() {
                    @Override
                    public void accept(VehicleBean bean) throws Exception {
                        // Only getRecords() of the VehicleBean is passed on, with requestType
                        // unchanged.
                        view.updateView(requestType, bean.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // Codes 1, 2 and 3 select the load, load-more and refresh failure
                        // callbacks; any other code leaves only the toast.
                        switch (requestType) {
                            case 1:
                                view.showLoadFailed();  //显示请求失败布局
                                break;
                            case 2:
                                view.onUpLoadFailed();  //加载失败
                                break;
                            case 3:
                                view.onRefreshFailed(); //显示刷新失败布局
                                break;
                        }
                    }
                });
        mDisposable.add(disposable);
    }
}
