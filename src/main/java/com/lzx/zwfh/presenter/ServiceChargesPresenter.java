/*
 * Loads pages of service-fee details for a date range. The caller passes requestType to say why
 * the page is being loaded. requestType is not sent to the server; the callbacks only use it to
 * decide how the view should show the result or the failure.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ApiException;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.ServiceChargesBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.ServiceChargesActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 服务费用明细的presenter
 */
public class ServiceChargesPresenter extends BasePresenter<ServiceChargesActivity> {

    private AccountModel mAccountModel;

    public ServiceChargesPresenter(ServiceChargesActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    /**
     * 服务费明细
     */
    public void getServiceFeeDetail(String startDate, String endDate, final int requestType,
                                    final int page, int pageSize) {
        // The dates, page and pageSize go to the server unchanged; requestType stays local.
        Disposable disposable = mAccountModel.getServiceFeeDetail(startDate, endDate, page, pageSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<ServiceChargesBean>() {
                    @Override
                    public void accept(ServiceChargesBean serviceChargesBean) throws Exception {
                        view.updateView(requestType, serviceChargesBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        //错误码1000时，以空数据回调
                        if (e instanceof ApiException && ((ApiException) e).getCode() == 1000) {
                            view.updateView(requestType, null);
                        } else {
                            view.showToast(e.getMessage());
                            // 1 fails the initial load, 2 fails loading more, and 3 fails a
                            // refresh; for example, a network error with requestType 3 ends in
                            // onRefreshFailed. Any other value gets only the toast.
                            switch (requestType) {
                                case 1:
                                    view.showLoadFailed();
                                    break;
                                case 2:
                                    view.onUpLoadFailed();
                                    break;
                                case 3:
                                    view.onRefreshFailed();
                                    break;
                            }
                        }
                    }
                });
        mDisposable.add(disposable);
    }
}
