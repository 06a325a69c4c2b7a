/*
 * Sends a scanned url to the account service's salesmanSave call for ScanActivity, reports the
 * result and closes the scan screen whatever the outcome.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.event.CustomerChangeEvent;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.ScanActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class ScanQRcodePresenter extends BasePresenter<ScanActivity> {

    private AccountModel mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);

    public ScanQRcodePresenter(ScanActivity view) {
        super(view);
    }

    /**
     * The url is passed to the service unchanged.
     */
    public void salesmanSave(String url){
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.salesmanSave(url)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        view.dismissLoadDialog();
                        // The server's result string is shown to the user as it is.
                        view.showToast(result);
                        // CustomerChangeEvent is posted only on success, and before the activity
                        // finishes.
                        EventBus.getDefault().post(new CustomerChangeEvent());
                        view.finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                        // The screen also finishes on failure, after the error toast, so a
                        // rejected scan leaves the scan activity as well.
                        view.finish();
                    }
                });
        mDisposable.add(disposable);
    }
}
