/*
 * Presenter for the add-driver screen that looks up a driver by phone and saves a new driver, each
 * as one Retrofit call through DriverModel. Both methods show the load dialog, pass the call
 * through a response transformer and SchedulerProvider's schedulers, then report to the view and
 * close the dialog on success or failure. Each subscription is kept in mDisposable, which comes
 * from BasePresenter.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.DriverBean;
import com.lzx.zwfh.model.DriverModel;
import com.lzx.zwfh.view.activity.AddDriverActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class AddDriverPresenter extends BasePresenter<AddDriverActivity> {

    private DriverModel mDriverModel;

    public AddDriverPresenter(AddDriverActivity activity) {
        super(activity);
        // The Retrofit service is built once per presenter from the shared RetrofitMananger
        // instance.
        mDriverModel = RetrofitMananger.getInstance().create(DriverModel.class);
    }

    public void addDriver(Map<String, Object> params) {
        view.showLoadDialog(null);
        // ResponseBaseTransformer keeps the whole BaseResponse because only success matters here;
        // the error path shows the throwable's message as a toast and still closes the dialog.
        Disposable disposable = mDriverModel.addDriver(params)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.dismissLoadDialog();
                        view.saveSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        // Kept so the request can be disposed along with the presenter's other subscriptions.
        mDisposable.add(disposable);
    }

    public void searchDriverByPhone(String phone) {
        view.showLoadDialog(null);
        // ResponseTransformer unwraps the BaseResponse, so the subscriber receives the DriverBean
        // itself.
        Disposable disposable = mDriverModel.searchDriverByPhone(phone)
                .compose(ResponseTransformer.<DriverBean>handleResult())
                .compose(SchedulerProvider.getInstance().<DriverBean>applySchedulers())
                .subscribe(new Consumer<DriverBean>() {
                    @Override
                    public void accept(DriverBean bean) throws Exception {
                        view.dismissLoadDialog();
                        view.onDriverInfo(bean);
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
