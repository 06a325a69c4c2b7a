/*
 * Drives the cash-out screen: it loads the available payment channels and submits a withdrawal to
 * a chosen account. Each request shows a loading dialog and dismisses it on success and on
 * failure; errors appear as toasts with the server's message.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.PayChannelListBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.model.CommonModel;
import com.lzx.zwfh.view.activity.CashOutActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CashOutPresenter extends BasePresenter<CashOutActivity> {

    /**
     * Withdrawals go through the account service; payment channels come from the shared common
     * service.
     */
    private AccountModel mAccountModel;
    private CommonModel mCommonModel;

    public CashOutPresenter(CashOutActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
        mCommonModel = RetrofitMananger.getInstance().create(CommonModel.class);
    }



    /**
     * account and type go to the server as given. Only the outcome is checked, so success just
     * tells the view the withdrawal went through.
     */
    public void withdraw(final String account, int type) {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.withdraw(account, type)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse data) throws Exception {
                        view.dismissLoadDialog();
                        view.withdrawSuccess();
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

    /**
     * On success the view gets the full channel list to choose from.
     */
    public void getPayChannel() {
        view.showLoadDialog(null);
        Disposable disposable = mCommonModel.getPayChannel()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<PayChannelListBean>() {
                    @Override
                    public void accept(PayChannelListBean data) throws Exception {
                        view.dismissLoadDialog();
                        view.updatePayChannel(data);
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
