/*
 * Loads the user's invoice title list and deletes single titles, feeding the results back to
 * InvoiceTitleActivity. Both requests share one pipeline: the model call, a response transformer,
 * the shared scheduler setup, then success and failure consumers that call into the view. Each
 * subscription is added to the inherited mDisposable. A successful delete starts a fresh list load
 * with requestType 1, so the screen reloads the list rather than removing the row itself.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.InvoiceTitleBean;
import com.lzx.zwfh.model.InvoiceModel;
import com.lzx.zwfh.view.activity.InvoiceTitleActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class InvoiceTitlePresenter extends BasePresenter<InvoiceTitleActivity> {

    private InvoiceModel mInvoiceModel;

    public InvoiceTitlePresenter(InvoiceTitleActivity view) {
        super(view);
        // The service is built once per presenter from the shared Retrofit manager and reused by
        // both requests.
        mInvoiceModel = RetrofitMananger.getInstance().create(InvoiceModel.class);
    }

    /**
     * requestType is passed back unchanged to updateView on success and picks the failure
     * callback: 1 calls showLoadFailed, 2 calls onUpLoadFailed and 3 calls onRefreshFailed. Any
     * other value gets only the error toast.
     */
    public void getInvoiceTitleList(final int requestType) {
        Disposable disposable = mInvoiceModel.getInvoiceTitleList()
                .compose(ResponseTransformer.<List<InvoiceTitleBean>>handleResult())
                .compose(SchedulerProvider.<List<InvoiceTitleBean>>getInstance().<List<InvoiceTitleBean>>applySchedulers())
                .subscribe(new Consumer<List<InvoiceTitleBean>>() {
                    @Override
                    public void accept(@NonNull List<InvoiceTitleBean> list) throws Exception {
                        view.updateView(requestType, list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.showToast(e.getMessage());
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

    public void deleteInvoiceTitle(String id) {
        view.showLoadDialog(null);
        // ResponseBaseTransformer keeps the whole BaseResponse as the success value instead of
        // unwrapping a payload, and the success consumer never reads it.
        Disposable disposable = mInvoiceModel.deleteInvoiceTitle(id).compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.<BaseResponse>getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        // The reload reports with requestType 1. If it fails, the screen goes to
                        // its full load-failed state even though the delete itself succeeded.
                        getInvoiceTitleList(1);
                        view.dismissLoadDialog();
                        view.showToast("删除成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
