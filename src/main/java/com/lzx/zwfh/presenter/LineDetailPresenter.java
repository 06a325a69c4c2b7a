/*
 * Fetches one line's detail for LineDetailActivity and blocks the screen with a load dialog until
 * the request settles. The request goes through the model's lineTplDetail call, is converted to a
 * LineDetailBean and scheduled. It then either hands the bean to the view or toasts the error
 * message, and both paths close the dialog.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.LineDetailBean;
import com.lzx.zwfh.model.LineModel;
import com.lzx.zwfh.view.activity.LineDetailActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LineDetailPresenter extends BasePresenter<LineDetailActivity> {

    private LineModel mLineModel;

    public LineDetailPresenter(LineDetailActivity view) {
        super(view);
        mLineModel = RetrofitMananger.getInstance().create(LineModel.class);
    }

    public void lineDetail(String id) {
        view.showLoadDialog(null);
        // The subscription is added to the inherited mDisposable along with the presenter's other
        // requests.
        Disposable disposable = mLineModel.lineTplDetail(id)
                .compose(ResponseTransformer.<LineDetailBean>handleResult())
                .compose(SchedulerProvider.<LineDetailBean>getInstance().<LineDetailBean>applySchedulers())
                .subscribe(new Consumer<LineDetailBean>() {
                    @Override
                    public void accept(@NonNull LineDetailBean bean) throws Exception {
                        // The data is set before the dialog is dismissed, so the screen is already
                        // filled in when it becomes usable again.
                        view.setData(bean);
                        view.dismissLoadDialog();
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
