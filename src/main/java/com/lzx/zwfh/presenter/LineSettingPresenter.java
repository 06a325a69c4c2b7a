/*
 * Changes two per-line settings for LineSettingActivity through the model's lineSwitchState and
 * lineSwitchConfirm calls. Both methods have the same shape. Each shows a load dialog, sends state
 * and lineId to the model, and treats any BaseResponse that passes ResponseBaseTransformer as
 * success. It then dismisses the dialog, shows a toast, updates the matching control in the view
 * and posts a LineChangeEvent on the default EventBus. Failures only toast the error and dismiss
 * the dialog, leaving the view's controls unchanged.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.event.LineChangeEvent;
import com.lzx.zwfh.model.LineModel;
import com.lzx.zwfh.view.activity.LineSettingActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class LineSettingPresenter extends BasePresenter<LineSettingActivity> {

    private LineModel mLineModel;

    public LineSettingPresenter(LineSettingActivity view) {
        super(view);
        mLineModel = RetrofitMananger.getInstance().create(LineModel.class);
    }

    /**
     * state is sent as given. The view learns of success only through setLineEnable, which takes
     * no argument, so the view must already know which value it asked for.
     */
    public void lineSwitchState(int state, String lineId) {
        view.showLoadDialog(null);
        Disposable disposable = mLineModel.lineSwitchState(state, lineId)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.<BaseResponse>getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        view.dismissLoadDialog();
                        view.showToast("设置成功");
                        view.setLineEnable();
                        // The event is posted last, after the view has updated, so listeners hear
                        // of the change only once the request has succeeded.
                        EventBus.getDefault().post(new LineChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Same flow as lineSwitchState, except it calls lineSwitchConfirm on the model and
     * setAutoConfirm on the view.
     */
    public void lineSwitchConfirm(int state, String lineId) {
        view.showLoadDialog(null);
        Disposable disposable = mLineModel.lineSwitchConfirm(state, lineId)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.<BaseResponse>getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        view.dismissLoadDialog();
                        view.showToast("设置成功");
                        view.setAutoConfirm();
                        EventBus.getDefault().post(new LineChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
