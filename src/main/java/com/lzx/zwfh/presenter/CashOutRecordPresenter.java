/*
 * Loads pages of cash-out records for a list screen. getCashOutList sends the page number, page
 * size and a mobile number through the AccountModel Retrofit service, unwraps the reply with
 * ResponseTransformer and applies the shared schedulers. It then hands the records to the
 * activity, echoing back the caller's requestType so the activity can tell which kind of load
 * finished or failed.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.CashOutListBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.CashOutRecordActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CashOutRecordPresenter extends BasePresenter<CashOutRecordActivity> {
    /**
     * Retrofit service created once per presenter from the shared RetrofitMananger instance.
     */
    private AccountModel mAccountModel;

    public CashOutRecordPresenter(CashOutRecordActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    public void getCashOutList(int requestType, int current, int size, String linkMobile) {
        Disposable disposable = mAccountModel.getCashOutList(current, size, linkMobile)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<CashOutListBean>() {
                    @Override
                    public void accept(CashOutListBean cashOutListBean) throws Exception {
                        view.updateView(requestType, cashOutListBean.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // Every failure is toasted first, then the type picks the view's recovery:
                        // 1 calls showLoadFailed, 3 onRefreshFailed, 2 onUpLoadFailed, and any
                        // other value gets only the toast.
                        switch (requestType) {
                            case 1:
                                view.showLoadFailed();
                                break;

                            case 3:
                                view.onRefreshFailed();
                                break;

                            case 2:
                                view.onUpLoadFailed();
                                break;
                        }
                    }
                });
        // Kept in the inherited mDisposable container so the subscription is tracked with this
        // presenter.
        mDisposable.add(disposable);
    }
}
