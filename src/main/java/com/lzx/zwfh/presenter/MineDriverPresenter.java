package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.DriverListBean;
import com.lzx.zwfh.model.DriverModel;
import com.lzx.zwfh.view.activity.MineDriverActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class MineDriverPresenter extends BasePresenter<MineDriverActivity> {

    private DriverModel mDriverModel = RetrofitMananger.getInstance().create(DriverModel.class);

    public MineDriverPresenter(MineDriverActivity view) {
        super(view);
    }

    /**
     * 获取我的司机列表
     */
    public void getDriverList(final int requestType, int current, int size) {
        // The map holds current and size as boxed Integers under exactly these keys; for example,
        // current 2 and size 10 give {current=2, size=10}.
        Map<String, Object> params = new HashMap<>();
        params.put("current", current);
        params.put("size", size);
        // The response goes through ResponseTransformer.handleResult, typed as DriverListBean, and
        // then the shared schedulers; the Disposable is tracked in the inherited mDisposable.
        Disposable disposable = mDriverModel.getDriverList(params).
                compose(ResponseTransformer.<DriverListBean>handleResult()).
                compose(SchedulerProvider.getInstance().<DriverListBean>applySchedulers()).
                subscribe(new Consumer<DriverListBean>() {
                    @Override
                    public void accept(DriverListBean bean) throws Exception {
                        // Only getRecords() of the page is passed on, and requestType is handed
                        // back unchanged so the view can tell a first load, a load-more and a
                        // refresh apart.
                        view.updateView(requestType, bean.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // Codes outside 1 to 3 match no case and leave only the toast; for
                        // example, requestType 3 gives the toast followed by onRefreshFailed.
                        switch (requestType) {
                            case 1:
                                view.showLoadFailed();  //显示请求失败布局
                                break;
                            case 2:
                                view.onUpLoadFailed();  //加载失败
                                break;
                            case 3:
                                view.onRefreshFailed(); //显示刷新失败布局
                                break;
                        }
                    }
                });
        mDisposable.add(disposable);
    }
}
