/*
 * Backs the driver detail screen with two calls through DriverModel: deleting a driver by id and
 * updating a driver from a parameter map. Each shows the load dialog and keeps the whole
 * BaseResponse through ResponseBaseTransformer. On success it closes the dialog, finishes the
 * activity, posts a DriverChangeEvent on the default EventBus and toasts; a failure only toasts
 * the error and closes the dialog.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.event.DriverChangeEvent;
import com.lzx.zwfh.model.DriverModel;
import com.lzx.zwfh.view.activity.DriverDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DriverDetailPresenter extends BasePresenter<DriverDetailActivity> {
    /**
     * Retrofit service for driver calls, created from the RetrofitMananger singleton.
     */
    private DriverModel mDriverModel;

    public DriverDetailPresenter(DriverDetailActivity view) {
        super(view);
        mDriverModel = RetrofitMananger.getInstance().create(DriverModel.class);
    }

    /**
     * 删除司机
     */
    public void deleteDriver(String driverId) {
        view.showLoadDialog(null);
        Disposable disposable = mDriverModel.deleteDriver(driverId)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The response body is not inspected; passing the transformer counts as a
                        // deletion. The view is finished before the event is posted, so
                        // subscribers on the default bus hear of the change after this screen
                        // starts closing.
                        view.dismissLoadDialog();
                        view.finish();
                        EventBus.getDefault().post(new DriverChangeEvent());
                        view.showToast("删除成功");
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

    /**
     * 更新司机信息
     */
    public void updateDriver(Map<String, Object> params) {
        view.showLoadDialog(null);
        Disposable disposable = mDriverModel.updateDriver(params)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Same sequence as deleteDriver: any response past the transformer counts
                        // as a successful update, the screen finishes, and a DriverChangeEvent
                        // goes to the default EventBus.
                        view.dismissLoadDialog();
                        view.finish();
                        EventBus.getDefault().post(new DriverChangeEvent());
                        view.showToast("更新成功");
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
