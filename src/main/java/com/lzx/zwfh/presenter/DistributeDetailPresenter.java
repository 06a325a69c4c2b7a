/*
 * Loads one distribution record for the detail screen and sends the user's refuse, confirm and
 * message-read actions to the server through two Retrofit services built in the constructor. Each
 * method subscribes to its request, reports the outcome on the activity and keeps the Disposable
 * in the inherited mDisposable collection. Refuse and confirm wrap their call in a loading dialog
 * and, on success, post DistributeChangeEvent on the default EventBus so that subscribers can
 * reload. Marking a message read posts MessageChangeEvent instead.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.DistributeListBean;
import com.lzx.zwfh.event.DistributeChangeEvent;
import com.lzx.zwfh.event.MessageChangeEvent;
import com.lzx.zwfh.model.DistributeModel;
import com.lzx.zwfh.model.MessageModel;
import com.lzx.zwfh.view.activity.DistributeDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class DistributeDetailPresenter extends BasePresenter<DistributeDetailActivity> {
    private DistributeModel mDistributeModel;
    private MessageModel mMessageModel;

    public DistributeDetailPresenter(DistributeDetailActivity view) {
        super(view);
        mDistributeModel = RetrofitMananger.getInstance().create(DistributeModel.class);
        mMessageModel = RetrofitMananger.getInstance().create(MessageModel.class);
    }

    public void getDistributeDetail(String id) {
        // The detail call is composed with ResponseTransformer, so the subscriber receives the
        // RecordsBean itself. The action calls below use ResponseBaseTransformer and receive a
        // plain BaseResponse.
        Disposable disposable = mDistributeModel.getDistributeDetail(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<DistributeListBean.RecordsBean>() {
                    @Override
                    public void accept(DistributeListBean.RecordsBean bean) throws Exception {
                        // The success state is shown before the data is bound. On failure the
                        // message is toasted and the failed-load state replaces the page.
                        view.showLoadSuccess();
                        view.setData(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.showLoadFailed();
                    }
                });
        // The subscription is stored with this presenter's other subscriptions instead of being
        // dropped.
        mDisposable.add(disposable);
    }

    public void refuseDistribute(String id, String reason) {
        // The dialog opens before the request is made, and both callbacks dismiss it, so it closes
        // on either outcome.
        view.showLoadDialog(null);
        Disposable disposable = mDistributeModel.refuseDistribute(id, reason)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        view.showToast("拒绝成功");
                        // After a refusal ("拒绝成功" reads "refused successfully") the detail screen
                        // closes, and only then is the change event posted.
                        view.finish();
                        EventBus.getDefault().post(new DistributeChangeEvent());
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

    public void confirmDistribute(String id) {
        view.showLoadDialog(null);
        Disposable disposable = mDistributeModel.confirmDistribute(id)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        // Unlike a refusal, a confirmation leaves the screen open; the toast reads
                        // "confirmed successfully".
                        view.showToast("确认成功");
                        EventBus.getDefault().post(new DistributeChangeEvent());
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

    public void readLogisticsMessageById(String id) {
        // No dialog or toast is shown for this request, so the user sees nothing of it.
        Disposable disposable = mMessageModel.readLogisticsMessageById(id)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        EventBus.getDefault().post(new MessageChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    // The empty error consumer still matters. Subscribing without an error handler
                    // would send a failure to RxJava's global error handler, which crashes the app
                    // by default. Here errors are dropped silently and no MessageChangeEvent is
                    // posted.
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
        mDisposable.add(disposable);
    }
}
