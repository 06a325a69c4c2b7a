/*
 * Fetches the shipper's account book for a date range and passes it to the screen. A blocking
 * dialog is shown while the request runs and is closed on either outcome. The request is added to
 * the inherited mDisposable.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.AccountBookBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.ShipperMineAccountBookActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 货主账本的presenter
 */
public class ShipperAccountBookPresenter extends BasePresenter<ShipperMineAccountBookActivity> {

    private AccountModel mAccountModel;

    public ShipperAccountBookPresenter(ShipperMineAccountBookActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    /**
     * 获取账本详情接口
     */

    public void getAccountBook(String startDate, String endDate) {
        view.showLoadDialog(null);
        // The start and end dates are forwarded unchanged.
        Disposable disposable = mAccountModel.getAccountBook(startDate, endDate)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<AccountBookBean>() {
                    @Override
                    public void accept(AccountBookBean bookBean) throws Exception {
                        // The data is applied before the dialog is dismissed.
                        view.setData(bookBean);
                        view.dismissLoadDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        // On failure the view gets no data, only the toast.
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
