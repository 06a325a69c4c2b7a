/*
 * Loads pages of freight fee details for FreightChargesActivity. getAccountFeeDetail forwards the
 * time range, page number, page size and flow type to AccountModel. It passes the returned records
 * to the view together with requestType, which the request itself never sees. The same requestType
 * selects which failure callback the view receives after the error toast.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.FreightChargesBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.FreightChargesActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FreightChargesPresenter extends BasePresenter<FreightChargesActivity> {

    private AccountModel mAccountModel;

    public FreightChargesPresenter(FreightChargesActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    /**
     * 查询运费明细
     *
     * @param startTime
     * @param endTime
     * @param requestType
     * @param pageNum
     * @param pageSize
     * @param flowType
     */
    public void getAccountFeeDetail(String startTime, String endTime, final int requestType, final int pageNum, final int pageSize, final int flowType) {
        // No loading dialog is shown here; the view learns the outcome only through updateView or
        // one of the failure callbacks.
        Disposable disposable = mAccountModel.getAccountFeeDetail(startTime, endTime, pageNum, pageSize, flowType)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<FreightChargesBean>() {
                    @Override
                    public void accept(FreightChargesBean freightChargesBean) throws Exception {
                        // Only the records list of the response reaches the view, tagged with the
                        // caller's requestType.
                        view.updateView(requestType, freightChargesBean.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // requestType 1 calls showLoadFailed, 2 calls onUpLoadFailed and 3 calls
                        // onRefreshFailed. For example, a failing call made with 3 shows the toast
                        // and then onRefreshFailed. Any other value gets the toast alone.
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
                });
        mDisposable.add(disposable);
    }

}
