/*
 * Loads a paged delivery-fee detail list for DeliveryChargesActivity through the AccountModel
 * Retrofit service and sends the outcome back to the view. The caller's requestType goes with the
 * request unchanged, so the success path and the failure path can both tell the view which kind of
 * load finished. The subscription is registered with the inherited mDisposable, alongside the
 * presenter's other subscriptions.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ApiException;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.DeliveryChargesBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.DeliveryChargesActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DeliveryChargesPresenter extends BasePresenter<DeliveryChargesActivity> {

    /**
     * Created once per presenter from the shared RetrofitMananger instance, and used for the only
     * request this class makes.
     */
    private AccountModel mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);

    public DeliveryChargesPresenter(DeliveryChargesActivity view) {
        super(view);
    }

    /**
     * Only the dates, page and limit go to the server; requestType stays local and is either
     * echoed to updateView or used to choose the failure callback.
     */
    public void getDeliverFeeDetail(String fromDate, String toDate, int requestType, int page, int limit) {
        Disposable disposable = mAccountModel.getDeliverFeeDetail(fromDate, toDate, page, limit)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<DeliveryChargesBean>() {
                    @Override
                    public void accept(DeliveryChargesBean data) throws Exception {
                        view.updateView(requestType, data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // API code 1000 is treated as an empty result
                        if (throwable instanceof ApiException &&
                                ((ApiException) throwable).getCode() == 1000) {
                            // Passing null instead of reporting an error lets the view handle an
                            // empty page through its normal update path, with no toast.
                            view.updateView(requestType, null);
                        } else {
                            view.showToast(throwable.getMessage());
                            // 1: initial load, 2: load more, 3: refresh
                            switch (requestType) {
                                // Example: requestType 2 shows the toast and then calls
                                // onUpLoadFailed. Any value other than 1, 2 or 3 gets only the
                                // toast.
                                case 1:
                                    view.showLoadFailed();
                                    break;
                                case 2:
                                    view.onUpLoadFailed();
                                    break;
                                case 3:
                                    view.onRefreshFailed();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
        mDisposable.add(disposable);
    }
}
