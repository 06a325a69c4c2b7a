/*
 * Looks up shipment tracking for LogisticsActivity from a company and an order number. The result
 * is unwrapped to a LogisticsBean and handed to the view. On error the message is toasted and the
 * view switches to its load-failed state.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.LogisticsBean;
import com.lzx.zwfh.model.LogisticsModel;
import com.lzx.zwfh.view.activity.LogisticsActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LogisticsPresenter extends BasePresenter<LogisticsActivity> {

    private LogisticsModel mLogisticsModel;

    public LogisticsPresenter(LogisticsActivity view) {
        super(view);
        mLogisticsModel = RetrofitMananger.getInstance().create(LogisticsModel.class);
    }

    public void getLogistics(String company, String orderNo) {
        // This method opens no load dialog. The success path dismisses any dialog the view has
        // open, while the failure path leaves dialogs alone and relies on showLoadFailed.
        Disposable disposable = mLogisticsModel.getLogistics(company, orderNo)
                .compose(ResponseTransformer.<LogisticsBean>handleResult())
                .compose(SchedulerProvider.<LogisticsBean>getInstance().<LogisticsBean>applySchedulers())
                .subscribe(new Consumer<LogisticsBean>() {
                    @Override
                    public void accept(@NonNull LogisticsBean bean) throws Exception {
                        view.dismissLoadDialog();
                        // The dialog is dismissed before updateView, so the data is drawn once the
                        // dialog is gone.
                        view.updateView(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.showLoadFailed();
                    }
                });
        mDisposable.add(disposable);
    }
}
