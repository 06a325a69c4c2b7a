/*
 * Requests the freight charge for the given parameters and passes the resulting OrderFeeBean to
 * QueryFreightActivity.updateCharge, with a loading dialog shown while the request runs.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.OrderFeeBean;
import com.lzx.zwfh.model.CommonModel;
import com.lzx.zwfh.view.activity.QueryFreightActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class QueryFreightPresenter extends BasePresenter<QueryFreightActivity> {

    private CommonModel mCommonModel = RetrofitMananger.getInstance().create(CommonModel.class);

    public QueryFreightPresenter(QueryFreightActivity view) {
        super(view);
    }

    /**
     * params is a string-keyed map of mixed values, sent unchanged to getOrderFee. The dialog
     * closes before the view is updated on success, and after the toast on failure.
     */
    public void getOrderFee(Map<String, Object> params) {

        view.showLoadDialog("获取运费中...");
        Disposable disposable = mCommonModel.getOrderFee(params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<OrderFeeBean>() {

                    @Override
                    public void accept(OrderFeeBean datas) throws Exception {
                        view.dismissLoadDialog();
                        view.updateCharge(datas);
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
