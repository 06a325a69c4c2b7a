/*
 * Saves and parses delivery addresses for the address edit screen through AddressModel. addAddress
 * and editAddress both submit an AddressBean and, on success, report that same bean back to the
 * view through saveSuccess. analysisAddress sends free text and returns the parsed
 * AddressAnalysisBean. Each call shows the load dialog, closes it on success and on failure,
 * toasts errors and adds its subscription to mDisposable.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.AddressAnalysisBean;
import com.lzx.zwfh.entity.AddressBean;
import com.lzx.zwfh.model.AddressModel;
import com.lzx.zwfh.view.activity.EditAddressActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class EditAddressPresenter extends BasePresenter<EditAddressActivity> {
    /**
     * Retrofit service for address calls, created once from the RetrofitMananger singleton.
     */
    private AddressModel mAddressModel;

    public EditAddressPresenter(EditAddressActivity view) {
        super(view);
        mAddressModel = RetrofitMananger.getInstance().create(AddressModel.class);
    }

    /**
     * Creates a new address. params is captured by the inner consumer, so it must not be
     * reassigned within the method.
     */
    public void addAddress(AddressBean params) {
        view.showLoadDialog(null);
        Disposable disposable = mAddressModel.addAddress(params)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        // The view receives the bean that was sent, not anything from the server;
                        // the BaseResponse is ignored.
                        view.saveSuccess(params);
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
     * Updates an existing address with the same flow as addAddress, except that on failure the
     * dialog is closed before the error toast, the reverse of addAddress.
     */
    public void editAddress(AddressBean params) {
        view.showLoadDialog(null);
        Disposable disposable = mAddressModel.editAddress(params)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        view.saveSuccess(params);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.dismissLoadDialog();
                        view.showToast(throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }


    public void analysisAddress(String address) {
        view.showLoadDialog(null);
        // ResponseTransformer unwraps the payload, so success delivers the AddressAnalysisBean
        // itself.
        Disposable disposable = mAddressModel.analysisAddress(address)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<AddressAnalysisBean>() {
                    @Override
                    public void accept(AddressAnalysisBean addressAnalysisBean) throws Exception {
                        view.dismissLoadDialog();
                        view.analysisAddressSuccess(addressAnalysisBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.dismissLoadDialog();
                        view.showToast(throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }
}
