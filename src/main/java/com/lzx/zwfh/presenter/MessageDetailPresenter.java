/*
 * Marks one system message as read through the message API and, once the server call succeeds,
 * posts a MessageChangeEvent on the default EventBus so that any subscriber to that event can
 * react to the changed message state.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.event.MessageChangeEvent;
import com.lzx.zwfh.model.MessageModel;
import com.lzx.zwfh.view.activity.MessageDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailPresenter extends BasePresenter<MessageDetailActivity> {

    /**
     * Retrofit-generated MessageModel from the shared RetrofitMananger instance, created along
     * with the presenter.
     */
    private MessageModel mMessageModel = RetrofitMananger.getInstance().create(MessageModel.class);

    public MessageDetailPresenter(MessageDetailActivity view) {
        super(view);
    }

    /**
     * 标记已读系统消息
     */
    public void readSystemMessageById(String messageId) {
        // The call passes through ResponseBaseTransformer.handleResult and then the shared
        // schedulers before subscribing, and its Disposable is kept in the inherited mDisposable
        // container.
        Disposable disposable = mMessageModel.
                readSystemMessageById(messageId).
                compose(ResponseBaseTransformer.<BaseResponse>handleResult()).
                compose(SchedulerProvider.getInstance().<BaseResponse>applySchedulers()).
                subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The event is posted only on success; a failure goes to the second
                        // consumer, which posts nothing and shows nothing.
                        EventBus.getDefault().post(new MessageChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        mDisposable.add(disposable);
    }

}
