/*
 * Fetches one page of distribution records for the list fragment, optionally filtered by state. It
 * hands the records, or the failure, back to the view together with the caller's requestType, and
 * that value decides which failure callback runs.
 */
package com.lzx.zwfh.presenter;

import android.text.TextUtils;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.DistributeListBean;
import com.lzx.zwfh.model.DistributeModel;
import com.lzx.zwfh.view.fragment.DistributeListFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class DistributePresenter extends BasePresenter<DistributeListFragment> {

    private DistributeModel mDistributeModel;

    public DistributePresenter(DistributeListFragment view) {
        super(view);
        mDistributeModel = RetrofitMananger.getInstance().create(DistributeModel.class);
    }

    public void getDistributeList(final int requestType, String state, int page, int pageSize) {
        // For example, page 2 with pageSize 20 and state "1" builds {state=1, current=2, size=20}.
        // A null or empty state leaves the state key out entirely.
        Map<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(state)){
            map.put("state", state);
        }
        map.put("current", page);
        map.put("size", pageSize);
        Disposable disposable = mDistributeModel.getDistributeList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<DistributeListBean>() {
                    @Override
                    public void accept(DistributeListBean bean) throws Exception {
                        // The requestType is passed through unchanged, so the fragment can tell a
                        // first load, a load-more and a refresh apart when it applies the records.
                        view.updateView(requestType, bean.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // 1: first load, 2: load more, 3: refresh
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
