/*
 * Backs InvoiceOrderDetailActivity with two services created once in the constructor. OrderModel
 * lists the orders that belong to one invoice number. InvoiceModel exports that invoice and
 * returns a String that the view receives through exportSuccess. The order list is fetched whole,
 * with no paging arguments, but still reports through requestType. Only the export call is wrapped
 * in a loading dialog.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.model.InvoiceModel;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.view.activity.InvoiceOrderDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class InvoiceOrderDetailPresenter extends BasePresenter<InvoiceOrderDetailActivity> {

    /**
     * Each request uses only one of these two services.
     */
    private OrderModel mOrderModel;
    private InvoiceModel mInvoiceModel;

    public InvoiceOrderDetailPresenter(InvoiceOrderDetailActivity view) {
        super(view);
        mOrderModel = RetrofitMananger.getInstance().create(OrderModel.class);
        mInvoiceModel = RetrofitMananger.getInstance().create(InvoiceModel.class);
    }

    /**
     * 查询发票详情中的运单列表
     *
     * @param requestType
     * @param invoiceNo
     */
    public void getInvoiceOrderList(final int requestType, String invoiceNo) {
        // No page number or size is sent; the whole list for invoiceNo comes back in one response,
        // and requestType is still passed through to updateView.
        Disposable disposable = mOrderModel.getInvoiceInvoiceOrderList(invoiceNo)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<List<OrderBean>>() {
                    @Override
                    public void accept(List<OrderBean> orderBeanList) throws Exception {
                        view.updateView(requestType, orderBeanList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // requestType 1 calls showLoadFailed, 2 calls onUpLoadFailed and 3 calls
                        // onRefreshFailed. Any other value leaves only the toast.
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

    /**
     * 导出发票
     *
     * @param invoiceNo
     */
    public void exportInvoice(String invoiceNo) {
        // Opened before the export request and closed in both callbacks, after exportSuccess on
        // the success path.
        view.showLoadDialog(null);
        Disposable disposable = mInvoiceModel.exportInvoice(invoiceNo)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String exportUrl) throws Exception {
                        // The server's String is handed to the activity unchanged; nothing here
                        // checks or opens it.
                        view.exportSuccess(exportUrl);
                        view.dismissLoadDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        // Kept in the inherited container like the list request.
        mDisposable.add(disposable);
    }

}
