/*
 * Supplies InvoiceManageActivity with a paged invoice list and the total invoiced amount, each
 * fetched through InvoiceModel. The list call carries requestType through to updateView and uses
 * it to choose a failure callback. It ends with finishRefresh on both success and failure. The
 * total amount arrives as a String and is passed on unchanged, and its callbacks close the loading
 * dialog without opening it.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.InvoiceListBean;
import com.lzx.zwfh.model.InvoiceModel;
import com.lzx.zwfh.view.activity.InvoiceManageActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class InvoiceManagePresenter extends BasePresenter<InvoiceManageActivity> {

    /**
     * Single Retrofit service built in the constructor and used by both requests.
     */
    private InvoiceModel mInvoiceModel;

    public InvoiceManagePresenter(InvoiceManageActivity view) {
        super(view);
        mInvoiceModel = RetrofitMananger.getInstance().create(InvoiceModel.class);
    }

    /**
     * 获取发票列表
     *
     * @param requestType
     * @param currentPage
     * @param pageSize
     */
    public void getInvoiceList(final int requestType, int currentPage, int pageSize) {
        // currentPage and pageSize go straight to the service; requestType stays local and only
        // shapes the view callbacks.
        Disposable disposable = mInvoiceModel.getInvoiceList(currentPage, pageSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<InvoiceListBean>() {
                    @Override
                    public void accept(InvoiceListBean invoiceListBean) throws Exception {
                        view.updateView(requestType, invoiceListBean.getRecords());
                        // Called after updateView on success and after the failure callback on
                        // error, so the refresh indicator stops whichever way the request ends.
                        view.finishRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // requestType 1 calls showLoadFailed, 2 calls onUpLoadFailed and 3 calls
                        // onRefreshFailed. For example, a failing call made with 2 shows the
                        // toast, then runs onUpLoadFailed, then finishRefresh. Other values skip
                        // the switch and go straight to finishRefresh.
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
                        view.finishRefresh();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 获取开票总金额
     */
    public void getInvoiceTotalAmount() {
        // The amount stays the server's String, so no parsing or rounding happens here; the dialog
        // is closed but was not opened by this method.
        Disposable disposable = mInvoiceModel.getInvoiceTotalAmount()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String invoiceTotalAmount) throws Exception {
                        view.updateInvoiceTotalAmount(invoiceTotalAmount);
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

}
