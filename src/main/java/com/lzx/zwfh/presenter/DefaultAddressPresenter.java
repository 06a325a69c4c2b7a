/*
 * Fetches the default address through AddressModel and reports it to a
 * DefaultAddressContractIView. The unwrapped AddressBean goes to onGetSuccess, and on any failure
 * only the error message goes to onGetFailed.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.contract.DefaultAddressContractIView;
import com.lzx.zwfh.entity.AddressBean;
import com.lzx.zwfh.model.AddressModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DefaultAddressPresenter extends BasePresenter<DefaultAddressContractIView> {
    /**
     * Retrofit service created once in the constructor from the shared RetrofitMananger instance.
     */
    private AddressModel mAddressModel;

    public DefaultAddressPresenter(DefaultAddressContractIView view) {
        super(view);
        mAddressModel = RetrofitMananger.getInstance().create(AddressModel.class);
    }

    /**
     * Takes no arguments. Each call starts an independent request, and its subscription is kept in
     * the inherited mDisposable container alongside earlier ones.
     */
    public void getDefaultAddress() {
        Disposable disposable = mAddressModel.getDefaultAddress()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<AddressBean>() {
                    @Override
                    public void accept(AddressBean addressBean) throws Exception {
                        view.onGetSuccess(addressBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onGetFailed(throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }
}
