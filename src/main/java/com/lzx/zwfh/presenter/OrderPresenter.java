/*
 * Fetches one page of orders for OrderListFragment, building a query map from an optional state
 * and paging values. The outcome is routed by requestType: records go to view.updateView along
 * with that same requestType, while a failure picks the fragment callback for initial load,
 * load-more or refresh.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.OrderListBean;
import com.lzx.zwfh.model.OrderModel;
import com.lzx.zwfh.view.fragment.OrderListFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenter extends BasePresenter<OrderListFragment> {
    private OrderModel mOrderModel;

    public OrderPresenter(OrderListFragment view) {
        super(view);
        mOrderModel = RetrofitMananger.getInstance().create(OrderModel.class);
    }

    /**
     * requestType is final so the anonymous consumers can read it; values other than 1, 2 and 3
     * still update on success but only toast on failure.
     */
    public void getOrderList(final int requestType, String state, int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // A null state leaves orderState out of the map, so no state is sent; for example
        // getOrderList(1, null, 1, 10) sends only current=1 and size=10.
        if (state != null) {
            map.put("orderState", state);
        }
        map.put("current", pageNum);
        map.put("size", pageSize);
        Disposable disposable = mOrderModel.getOrderList(map)
                .compose(ResponseTransformer.<OrderListBean>handleResult())
                .compose(SchedulerProvider.getInstance().<OrderListBean>applySchedulers())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean orderListBean) throws Exception {
                        // Only getRecords() is passed on to the fragment; the rest of
                        // OrderListBean is not used here.
                        view.updateView(requestType, orderListBean.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        switch (requestType) {
                            case 1://初始化加载
                                view.showLoadFailed();
                                break;
                            case 2://上拉加载更多
                                view.onUpLoadFailed();
                                break;
                            case 3://刷新
                                view.onRefreshFailed();
                                break;
                        }
                    }
                });
        mDisposable.add(disposable);
    }
}
