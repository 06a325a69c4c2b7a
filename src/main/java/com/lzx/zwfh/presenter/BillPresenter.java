/*
 * Loads one page of the account's bill records and hands them to the bill screen. The caller's
 * requestType is passed through unchanged, so on success the view knows which kind of load the
 * records answer. On failure it picks which failure callback runs.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.BillListBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.BillActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BillPresenter extends BasePresenter<BillActivity> {

    private AccountModel mAccountModel;

    public BillPresenter(BillActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    /**
     * page and pageSize go to the server as given. On success the view gets requestType and the
     * page's records.
     */
    public void getBillList(final int requestType, int page, int pageSize) {
        Disposable disposable = mAccountModel.getBillList(page, pageSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BillListBean>() {
                    @Override
                    public void accept(BillListBean data) throws Exception {
                        view.updateView(requestType, data.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The toast shows for every failure. Then requestType 1 calls
                        // showLoadFailed, 2 onUpLoadFailed and 3 onRefreshFailed, and any other
                        // value gets only the toast.
                        view.showToast(throwable.getMessage());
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
                            default:
                                break;
                        }
                    }
                });
        mDisposable.add(disposable);
    }


}
