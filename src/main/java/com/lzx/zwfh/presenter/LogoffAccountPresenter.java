/*
 * Closes the current user's account for LogoffAccountActivity while a load dialog covers the
 * request. The BaseResponse that passes ResponseBaseTransformer is only a success signal. After
 * success the work passes to MainApplication.tokenVerificationFailed instead of to a method on the
 * screen. Failures toast the message and leave the account and session as they were.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.LogoffAccountActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LogoffAccountPresenter extends BasePresenter<LogoffAccountActivity> {

    private AccountModel mAccountModel;

    public LogoffAccountPresenter(LogoffAccountActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    public void logoff() {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.logoff()
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.<BaseResponse>getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        view.dismissLoadDialog();
                        // The view gets no toast or callback of its own on success. Whatever
                        // happens next comes from tokenVerificationFailed.
                        MainApplication.getInstance().tokenVerificationFailed();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        // Nothing else changes on failure, so the user can try again from the same
                        // screen.
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
