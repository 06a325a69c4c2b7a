/*
 * Requests verification site info for GoodsInfoActivity behind a loading dialog. The success
 * callback closes the dialog without passing the result to the view. Errors are shown as toasts,
 * except an ApiException with code 1000, which just closes the dialog.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ApiException;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.SiteInfoBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.GoodsInfoActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GoodsInfoPresenter extends BasePresenter<GoodsInfoActivity> {

    private AccountModel mAccountModel;

    public GoodsInfoPresenter(GoodsInfoActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    public void getSiteInfo() {
        // Shown before the request starts; both callbacks close it.
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.getVerifySiteInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<SiteInfoBean>() {
                    @Override
                    public void accept(SiteInfoBean goodsInfoBean) throws Exception {
                        view.dismissLoadDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException with code 1000 closes the dialog without a toast. Any
                        // other code shows its message first, and so does any throwable that is
                        // not an ApiException, such as a network failure.
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).getCode() != 1000) {
                                view.showToast(throwable.getMessage());
                            }
                        } else {
                            view.showToast(throwable.getMessage());
                        }
                        view.dismissLoadDialog();
                    }
                });
        // Added to the inherited mDisposable alongside the presenter's other subscriptions.
        mDisposable.add(disposable);
    }

}
