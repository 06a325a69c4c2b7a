/*
 * Submits shipping orders and fetches freight estimates for the order form. The three submit
 * methods differ only in which endpoint of the order model receives the OrderBean: a normal order,
 * a call-a-car order or a monthly-settlement order. Each submit method shows a blocking dialog; on
 * success it closes the dialog and passes the id of the returned order to submitSuccess. The two
 * fee methods send a parameter map to the common model and hand the result to updateCharge or
 * updateOrderLineCharge, calling getChargeFailed on error. Every subscription is added to the
 * inherited mDisposable.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.entity.OrderFeeBean;
import com.lzx.zwfh.entity.OrderLineFeeBean;
import com.lzx.zwfh.model.CommonModel;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.view.activity.SendLogisticsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 下单的presenter
 */
public class SendLogisticsPresenter extends BasePresenter<SendLogisticsActivity> {

    /**
     * Serves the three order submission endpoints.
     */
    private OrderModel mOderModel;
    /**
     * Serves the two freight estimate endpoints.
     */
    private CommonModel mCommonModel;

    public SendLogisticsPresenter(SendLogisticsActivity view) {
        super(view);
        mOderModel = RetrofitMananger.getInstance().create(OrderModel.class);
        mCommonModel = RetrofitMananger.getInstance().create(CommonModel.class);
    }

    /**
     * 提交下单
     */
    public void order(OrderBean orderBean) {
        // Submissions pass null as the dialog message, whereas the fee lookups pass an explicit
        // text.
        view.showLoadDialog(null);
        Disposable disposable = mOderModel.order(orderBean)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<OrderBean>() {
                    @Override
                    public void accept(OrderBean orderBean) throws Exception {
                        view.dismissLoadDialog();
                        // The id is read from the order in the response, not from the bean that
                        // was submitted.
                        view.submitSuccess(orderBean.getId());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        // On failure only the toast is shown and the dialog closed; submitSuccess
                        // is not called.
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 提交我要用车的下单请求
     */
    public void addCallCarOrder(OrderBean orderBean) {
        view.showLoadDialog(null);
        // Same flow as order; only the endpoint differs.
        Disposable disposable = mOderModel.addCallCarOrder(orderBean)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<OrderBean>() {
                    @Override
                    public void accept(OrderBean orderBean) throws Exception {
                        view.dismissLoadDialog();
                        view.submitSuccess(orderBean.getId());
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
     * 提交月结下单
     */
    public void addMonthlyOrder(OrderBean orderBean) {
        view.showLoadDialog(null);
        // Same flow as order, sent to the monthly-settlement endpoint.
        Disposable disposable = mOderModel.addMonthlyOrder(orderBean)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<OrderBean>() {
                    @Override
                    public void accept(OrderBean orderBean) throws Exception {
                        view.dismissLoadDialog();
                        view.submitSuccess(orderBean.getId());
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
     * 获取预估运费
     */
    public void getOrderFee(Map<String, Object> map) {
        view.showLoadDialog("获取运费中...");
        // The map is forwarded to the endpoint as it is, with no checks on its keys or values.
        Disposable disposable = mCommonModel.getOrderFee(map)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<OrderFeeBean>() {
                    @Override
                    public void accept(OrderFeeBean orderFeeBean) throws Exception {
                        view.dismissLoadDialog();
                        view.updateCharge(orderFeeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                        // Unlike the submit methods, a fee failure also notifies the view through
                        // getChargeFailed, after the toast and the dialog dismissal.
                        view.getChargeFailed();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 获取月结预估运费
     */
    public void getMonthlyOrderFee(Map<String, Object> map) {
        view.showLoadDialog("获取运费中...");
        // Monthly estimates come back as an OrderLineFeeBean rather than an OrderFeeBean, so they
        // go to a separate view callback; the failure handling matches getOrderFee.
        Disposable disposable = mCommonModel.getMonthlyOrderFee(map)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<OrderLineFeeBean>() {
                    @Override
                    public void accept(OrderLineFeeBean orderFeeBean) throws Exception {
                        view.dismissLoadDialog();
                        view.updateOrderLineCharge(orderFeeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                        view.getChargeFailed();
                    }
                });
        mDisposable.add(disposable);
    }
}
