/*
 * Loads the order lines for a month for SelectOrderLineActivity: getLinesByMonth hands the
 * caller's query map to CommonModel, unwraps a List of OrderLineBean, and either passes it to
 * view.updateView or toasts the error and shows the load-failed state. The subscription is kept in
 * mDisposable from BasePresenter.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.OrderLineBean;
import com.lzx.zwfh.model.CommonModel;
import com.lzx.zwfh.view.activity.SelectOrderLineActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class OrderLinePresenter extends BasePresenter<SelectOrderLineActivity> {
    private CommonModel mCommonModel;

    public OrderLinePresenter(SelectOrderLineActivity view) {
        super(view);
        mCommonModel = RetrofitMananger.getInstance().create(CommonModel.class);
    }

    /**
     * The map is not checked or changed here; whatever the caller puts in reaches the model as is.
     */
    public void getLinesByMonth(Map<String, Object> map) {
        Disposable disposable = mCommonModel.getLinesByMonth(map)
                .compose(ResponseTransformer.<List<OrderLineBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<OrderLineBean>>applySchedulers())
                .subscribe(new Consumer<List<OrderLineBean>>() {
                    @Override
                    public void accept(List<OrderLineBean> orderLineBeans) throws Exception {
                        // No separate load-success call is made; updateView receives the list
                        // directly.
                        view.updateView(orderLineBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.showLoadFailed();
                    }
                });
        mDisposable.add(disposable);
    }
}
