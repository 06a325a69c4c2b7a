/*
 * Drives the distribution hall fragment. It pages through delivery waybills, reads and saves the
 * driver's delivery line, and checks whether the account has a car. Three Retrofit services
 * created in the constructor back these calls. Each result or error goes to the fragment, and
 * every subscription is kept in the inherited mDisposable. The line calls and the car check close
 * the fragment's loading dialog in both callbacks, but only hasCar opens it itself.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.DeliveryOrderListBean;
import com.lzx.zwfh.entity.DriveOrderLineBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.model.DriverModel;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.view.fragment.DistributionHallFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistributionPresenter extends BasePresenter<DistributionHallFragment> {
    private DriverModel mDriverModel;
    private OrderModel mOrderModel;
    private AccountModel mAccountModel;

    public DistributionPresenter(DistributionHallFragment view) {
        super(view);
        mDriverModel = RetrofitMananger.getInstance().create(DriverModel.class);
        mOrderModel = RetrofitMananger.getInstance().create(OrderModel.class);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    public void getDeliveryWaybillList(final int requestType, int page, int pageSize, final boolean isShowToast) {
        Map<String, Object> map = new HashMap<>();
        // Only paging parameters are sent. For example, page 3 with pageSize 10 builds {current=3,
        // size=10}, with no state filter.
        map.put("current", page);
        map.put("size", pageSize);
        Disposable disposable = mOrderModel.getDeliveryOrderList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<DeliveryOrderListBean>() {
                    @Override
                    public void accept(DeliveryOrderListBean deliveryOrderListBean) throws Exception {
                        view.updateView(requestType, deliveryOrderListBean.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // isShowToast only silences the error message. The failure callback chosen
                        // by requestType still runs, so a quiet reload still ends the view's
                        // loading state.
                        if (isShowToast) {
                            view.showToast(throwable.getMessage());
                        }
                        // 1: first load, 2: load more, 3: refresh
                        switch (requestType) {
                            case 1:
                                view.showLoadFailed();
                                break;
                            case 2:
                                view.onUpLoadFailed();
                                break;
                            case 3:
                                view.onRefreshFailed();
                                break;
                        }
                    }
                });
        mDisposable.add(disposable);
    }

    public void setDriverDeliveryLine(DriveOrderLineBean bean) {
        // This method never opens the loading dialog, yet both callbacks dismiss it, so any dialog
        // must be opened by the caller.
        Disposable disposable = mDriverModel.setDriverDeliveryLine(bean)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<DriveOrderLineBean>() {
                    @Override
                    public void accept(DriveOrderLineBean bean) throws Exception {
                        // The fragment shows the line returned by the server, not the bean that
                        // was sent.
                        view.updateDriveLine(bean);
                        view.showToast("设置成功");
                        view.dismissLoadDialog();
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

    public void getDriverDeliveryLine() {
        HashMap<String, Object> map = new HashMap<>();
        // The request carries an empty parameter map.
        Disposable disposable = mDriverModel.getDriverDeliveryLine(map)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<List<DriveOrderLineBean>>() {
                    @Override
                    public void accept(List<DriveOrderLineBean> list) throws Exception {
                        // Only the first line in the list is shown. An empty list leaves the
                        // displayed line unchanged but still closes the dialog.
                        if (!list.isEmpty()) {
                            view.updateDriveLine(list.get(0));
                        }
                        view.dismissLoadDialog();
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

    public void hasCar() {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.hasCar()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean has) throws Exception {
                        view.dismissLoadDialog();
                        // The dialog is dismissed before the answer is handed over. On failure the
                        // fragment's hasCar is never called, so only the toast appears.
                        view.hasCar(has);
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
