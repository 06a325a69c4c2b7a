/*
 * Submits a line's promotion setting. On success it closes LinePromoteActivity and announces the
 * change. lineId, promoteType and promoteValue go straight to the model's linePromote call, and
 * the BaseResponse is only used as a success signal. After success a LineChangeEvent is posted on
 * the default EventBus so that any registered subscriber can react to the edited line.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.event.LineChangeEvent;
import com.lzx.zwfh.model.LineModel;
import com.lzx.zwfh.view.activity.LinePromoteActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class LinePromotePresenter extends BasePresenter<LinePromoteActivity> {

    private LineModel mLineModel;

    public LinePromotePresenter(LinePromoteActivity view) {
        super(view);
        mLineModel = RetrofitMananger.getInstance().create(LineModel.class);
    }

    public void linePromote(String lineId, int promoteType, String promoteValue) {
        view.showLoadDialog(null);
        Disposable disposable = mLineModel.linePromote(lineId, promoteType, promoteValue)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.<BaseResponse>getInstance().<BaseResponse>applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        // The dialog is dismissed before finish() so it is not left attached to an
                        // activity that is closing. The toast is shown after the screen has been
                        // asked to close.
                        view.dismissLoadDialog();
                        view.finish();
                        view.showToast("修改成功");
                        EventBus.getDefault().post(new LineChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // On failure the screen stays open and no event is posted, so subscribers
                        // hear of no change.
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

}
