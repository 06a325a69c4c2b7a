/*
 * Loads pages of waybills for the list fragment and routes each result by requestType. It builds a
 * query map from an optional status filter and paging values, then sends it through the waybill
 * service. The page's records go to updateView together with the same requestType. On error it
 * shows a toast, then calls the failure hook that matches the request type.
 */
package com.lzx.zwfh.presenter;

import android.text.TextUtils;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.WaybillListBean;
import com.lzx.zwfh.model.WaybillModel;
import com.lzx.zwfh.view.fragment.WaybillListFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class WaybillPresenter extends BasePresenter<WaybillListFragment> {

    private WaybillModel mWaybillModel = RetrofitMananger.getInstance().create(WaybillModel.class);

    public WaybillPresenter(WaybillListFragment view) {
        super(view);
    }

    /**
     * requestType is final because the anonymous consumers below read it after this method
     * returns.
     */
    public void getWaybillList(final int requestType, String status, int page, int capacity) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty status leaves the key out, so no status is sent; e.g. status "" with
        // page 1 and capacity 20 sends only current=1 and size=20.
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        // page and capacity are boxed into the current and size keys and sent as given, with no
        // range check.
        params.put("current", page);
        params.put("size", capacity);

        Disposable disposable = mWaybillModel.getWaybillList(params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<WaybillListBean>() {
                    @Override
                    public void accept(WaybillListBean response) throws Exception {
                        // Only getRecords() reaches the view; no other field of the page response
                        // is used here.
                        view.updateView(requestType, response.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        // 1: first load, 2: load more, 3: refresh
                        switch (requestType) {
                            // A requestType outside 1 to 3 matches no case, so it gets only the
                            // toast and no failure hook.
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
