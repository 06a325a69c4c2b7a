package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.MessageUnreadBean;
import com.lzx.zwfh.model.MessageModel;
import com.lzx.zwfh.view.fragment.MessageFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageFragment> {

    /**
     * Retrofit MessageModel from the shared RetrofitMananger, created along with the presenter.
     */
    private MessageModel mMessageModel = RetrofitMananger.getInstance().create(MessageModel.class);

    public MessagePresenter(MessageFragment view) {
        super(view);
    }

    /**
     * 获取未读数量
     */
    public void getSystemMessageUnreadCount() {
        // The response goes through ResponseTransformer.handleResult, typed to
        // List<MessageUnreadBean>, and then the shared schedulers; the Disposable is kept in the
        // inherited mDisposable.
        Disposable disposable = mMessageModel.getSystemMessageUnreadCount().
                compose(ResponseTransformer.<List<MessageUnreadBean>>handleResult()).
                compose(SchedulerProvider.getInstance().<List<MessageUnreadBean>>applySchedulers()).
                subscribe(new Consumer<List<MessageUnreadBean>>() {
                    @Override
                    public void accept(List<MessageUnreadBean> list) throws Exception {
                        // The counts are applied before onRefreshFinish, so the view is already
                        // updated when the refresh ends.
                        view.updateMessageUnreadCount(list);
                        view.onRefreshFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the throwable's message is shown as a toast, then the refresh
                        // is finished just as it is on success.
                        view.showToast(throwable.getMessage());
                        view.onRefreshFinish();
                    }
                });
        mDisposable.add(disposable);
    }
}
