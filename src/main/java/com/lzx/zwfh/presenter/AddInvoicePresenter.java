/*
 * Presenter for the add-invoice screen that sends invoices through InvoiceModel. saveInvoice and
 * saveMonthlyInvoice differ only in the endpoint they call, and both end in view.saveSuccess.
 * unInvoiceOrder fetches an OrderTaxDetailBean and hands it to view.needRepairTax. Every call
 * shows the load dialog first, closes it on both success and failure, shows any error message as a
 * toast, and stores its subscription in mDisposable.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.InvoiceBean;
import com.lzx.zwfh.entity.OrderTaxDetailBean;
import com.lzx.zwfh.model.InvoiceModel;
import com.lzx.zwfh.view.activity.AddInvoiceActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddInvoicePresenter extends BasePresenter<AddInvoiceActivity> {

    private InvoiceModel mInvoiceModel;

    public AddInvoicePresenter(AddInvoiceActivity activity) {
        super(activity);
        mInvoiceModel = RetrofitMananger.getInstance().create(InvoiceModel.class);
    }

    /**
     * The dialog is shown before subscribing so it stays up for the whole request; both outcomes
     * close it.
     */
    public void saveInvoice(InvoiceBean invoiceBean) {
        view.showLoadDialog(null);
        // Only success matters, so ResponseBaseTransformer passes the BaseResponse on without
        // unwrapping a data field.
        Disposable disposable = mInvoiceModel.saveInvoice(invoiceBean)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.dismissLoadDialog();
                        view.saveSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        // Registering the subscription lets it be disposed with the presenter's others.
        mDisposable.add(disposable);
    }


    /**
     * Same flow as saveInvoice, with the same InvoiceBean type, but through the monthly endpoint.
     */
    public void saveMonthlyInvoice(InvoiceBean invoiceBean) {
        view.showLoadDialog(null);
        Disposable disposable = mInvoiceModel.saveMonthlyInvoice(invoiceBean)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.dismissLoadDialog();
                        view.saveSuccess();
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

    public void unInvoiceOrder(String orderId) {
        view.showLoadDialog(null);
        // ResponseTransformer unwraps the response, so the subscriber gets the OrderTaxDetailBean
        // directly.
        Disposable disposable = mInvoiceModel.unInvoiceOrder(orderId)
                .compose(ResponseTransformer.<OrderTaxDetailBean>handleResult())
                .compose(SchedulerProvider.getInstance().<OrderTaxDetailBean>applySchedulers())
                .subscribe(new Consumer<OrderTaxDetailBean>() {
                    @Override
                    public void accept(OrderTaxDetailBean orderBean) throws Exception {
                        // The bean reaches the view before the dialog closes, so needRepairTax
                        // runs while the load dialog is still up.
                        view.needRepairTax(orderBean);
                        view.dismissLoadDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // Beyond the toast, the view gets a dedicated failure callback, which the
                        // two save methods do not have.
                        view.unInvoiceOrderFailed();
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
