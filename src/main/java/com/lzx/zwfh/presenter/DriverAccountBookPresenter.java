/*
 * Loads the driver's account book for a type id and a year-month and shows it on the account book
 * activity. The success path and the error path both dismiss the loading dialog and end
 * pull-to-refresh, so either indicator stops however the request ends.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.AccountBookBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.DriverMineAccountBookActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DriverAccountBookPresenter extends BasePresenter<DriverMineAccountBookActivity> {
    private AccountModel mAccountModel;

    public DriverAccountBookPresenter(DriverMineAccountBookActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    public void getAccountBook(String typeId, String yearMonth) {
        // No loading dialog is opened here; the dismiss calls below close one opened elsewhere, if
        // any.
        Disposable disposable = mAccountModel.getAccountBook(typeId, yearMonth)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<AccountBookBean>() {
                    @Override
                    public void accept(AccountBookBean bean) throws Exception {
                        // The data is bound before the indicators stop, so the new content is in
                        // place when the spinner disappears.
                        view.setData(bean);
                        view.dismissLoadDialog();
                        view.finishRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the previous data stays on screen, since setData is not
                        // called.
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                        view.finishRefresh();
                    }
                });
        mDisposable.add(disposable);
    }
}
