/*
 * Requests one page of lines and hands its records to LineListActivity, using the same requestType
 * codes as the other list screens. The paging arguments go into a query map and the result is
 * unwrapped to a LineListBean, but only its records list reaches the view. On failure the message
 * is toasted and a failure callback is chosen by requestType.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.LineListBean;
import com.lzx.zwfh.model.LineModel;
import com.lzx.zwfh.view.activity.LineListActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class LineListPresenter extends BasePresenter<LineListActivity> {

    private LineModel mLineModel;

    public LineListPresenter(LineListActivity view) {
        super(view);
        mLineModel = RetrofitMananger.getInstance().create(LineModel.class);
    }

    /**
     * current and size are sent as given, with no check. For example, current 2 and size 10 send
     * the map {current=2, size=10} to getLineList.
     */
    public void getLineList(final int requestType, int current, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        Disposable disposable = mLineModel.getLineList(map)
                .compose(ResponseTransformer.<LineListBean>handleResult())
                .compose(SchedulerProvider.<LineListBean>getInstance().<LineListBean>applySchedulers())
                .subscribe(new Consumer<LineListBean>() {
                    @Override
                    public void accept(@NonNull LineListBean bean) throws Exception {
                        // requestType comes back unchanged so the view can match the records to
                        // the load that asked for them. No other field of the bean is passed on.
                        view.updateView(requestType, bean.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        // 1 calls showLoadFailed, 2 calls onUpLoadFailed and 3 calls
                        // onRefreshFailed. Other values leave the view with only the toast.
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
