/*
 * Fetches the payment QR code for a path and passes the resulting PayCodeBean to
 * PayQRCodeActivity.updateView, or shows the error message.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.PayCodeBean;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.view.activity.PayQRCodeActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PayQRcodePresenter extends BasePresenter<PayQRCodeActivity> {

    private OrderModel mOrderModel = RetrofitMananger.getInstance().create(OrderModel.class);

    public PayQRcodePresenter(PayQRCodeActivity view) {
        super(view);
    }

    /**
     * Opens no loading dialog itself but dismisses one on both outcomes, so a dialog shown by the
     * caller closes here. The path is passed unchanged to the order service.
     */
    public void getOrderPayQRCode(String path) {
        Disposable disposable = mOrderModel.getOrderPayQRCode(path)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<PayCodeBean>() {

                    @Override
                    public void accept(PayCodeBean data) throws Exception {
                        view.dismissLoadDialog();
                        view.updateView(data);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        // Kept in the inherited mDisposable alongside the presenter's other subscriptions.
        mDisposable.add(disposable);
    }
}
