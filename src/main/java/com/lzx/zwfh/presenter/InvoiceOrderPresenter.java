/*
 * Feeds InvoiceOrderFragment with two paged order lists from the same OrderModel: orders that can
 * still be invoiced, and orders for monthly invoicing. Both methods work the same way. currentPage
 * and pageSize go to the service, and the returned List<OrderBean> goes to updateView with the
 * caller's requestType. A failure shows a toast and then picks a callback by requestType. Neither
 * method touches a loading dialog, and both subscriptions are kept in the inherited mDisposable.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.OrderBean;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.view.fragment.InvoiceOrderFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class InvoiceOrderPresenter extends BasePresenter<InvoiceOrderFragment> {

    /**
     * Single service shared by both list methods.
     */
    private OrderModel mOrderModel;

    public InvoiceOrderPresenter(InvoiceOrderFragment view) {
        super(view);
        mOrderModel = RetrofitMananger.getInstance().create(OrderModel.class);
    }

    /**
     * 查询可申请发票的运单列表
     *
     * @param requestType
     * @param currentPage
     * @param pageSize
     */
    public void getInvoiceOrderList(final int requestType, int currentPage, int pageSize) {
        // requestType is not sent to the server; only the callbacks use it.
        Disposable disposable = mOrderModel.getInvoiceOrderList(currentPage, pageSize)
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
                        // For example, a failing call made with requestType 1 shows the toast and
                        // then showLoadFailed, 2 gives onUpLoadFailed and 3 gives onRefreshFailed.
                        // Any other value gets the toast alone.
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
     * 查询月度发票的运单列表
     *
     * @param requestType
     * @param currentPage
     * @param pageSize
     */
    public void getMonthlyInvoiceOrderList(final int requestType, int currentPage, int pageSize) {
        // Differs from getInvoiceOrderList only in the service method called. Both feed the same
        // updateView, with no marker of which list the orders came from.
        Disposable disposable = mOrderModel.getMonthlyInvoiceOrderList(currentPage, pageSize)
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
                        // Same requestType mapping as the method above; both switches must change
                        // together if a new request type is added.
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
        // Added to the inherited mDisposable like the other list request.
        mDisposable.add(disposable);
    }

}
