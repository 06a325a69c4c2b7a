/*
 * Drives the warehouse order screen by sending an order submission or a fee query through Retrofit
 * service proxies and reporting each outcome back to the WarehouseActivity. Both methods follow
 * one pattern. They show a loading dialog and compose the request with the result and scheduler
 * transformers. On success they dismiss the dialog and hand data to the view; on error they toast
 * the error message and dismiss the dialog. Each subscription is added to the inherited
 * mDisposable with the presenter's other requests.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.entity.OrderFeeBean;
import com.lzx.zwfh.model.CommonModel;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.view.activity.WarehouseActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class WarehousePresenter extends BasePresenter<WarehouseActivity> {

    /**
     * Field initializers run at construction, so each presenter builds its own order proxy (used
     * for submission) and common proxy (used for the fee lookup).
     */
    private OrderModel mOderModel = RetrofitMananger.getInstance().create(OrderModel.class);
    private CommonModel mCommonModel = RetrofitMananger.getInstance().create(CommonModel.class);

    public WarehousePresenter(WarehouseActivity view) {
        super(view);
    }

    public void order(OrderBean params) {
        // Passes null instead of message text, unlike getOrderFee, which gives its dialog a label.
        view.showLoadDialog(null);

        Disposable disposable = mOderModel.order(params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<OrderBean>() {
                    @Override
                    public void accept(OrderBean response) throws Exception {
                        view.dismissLoadDialog();
                        // Only the id of the returned OrderBean reaches the view; no other field
                        // of the response is used here.
                        view.submitSuccess(response.getId());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The toast shows the Throwable's own message, which is null for
                        // exceptions created without one.
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * The params map goes to the fee service unchanged, so the caller chooses its keys and values.
     */
    public void getOrderFee(Map<String, Object> params) {
        view.showLoadDialog("获取运费中...");
        final Disposable disposable = mCommonModel.getOrderFee(params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<OrderFeeBean>() {
                    @Override
                    public void accept(OrderFeeBean response) throws Exception {
                        view.dismissLoadDialog();
                        // The whole OrderFeeBean is passed on, so the view picks which charges to
                        // display.
                        view.updateCharge(response);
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

}
