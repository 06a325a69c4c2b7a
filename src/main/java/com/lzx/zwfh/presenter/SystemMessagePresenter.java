/*
 * Loads paged system and logistics message lists for MessageActivity and sends mark-as-read and
 * delete requests, each as an RxJava chain built on the Retrofit-created MessageModel. Every chain
 * is composed with a response transformer and the shared scheduler setup. Its Disposable is then
 * added to the inherited mDisposable together with the presenter's other subscriptions. Results go
 * back through view callbacks, and the two write operations also post a MessageChangeEvent on the
 * default EventBus after success.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.LogisticsMessageBean;
import com.lzx.zwfh.entity.SystemMessageBean;
import com.lzx.zwfh.event.MessageChangeEvent;
import com.lzx.zwfh.model.MessageModel;
import com.lzx.zwfh.view.activity.MessageActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class SystemMessagePresenter extends BasePresenter<MessageActivity> {

    /**
     * Retrofit-backed message API, created once per presenter and reused by every request below.
     */
    private MessageModel mMessageModel;

    public SystemMessagePresenter(MessageActivity view){
        super(view);
        mMessageModel = RetrofitMananger.getInstance().create(MessageModel.class);
    }

    /**
     * 获取系统消息通知列表
     * @param requestType
     * @param pageNum
     * @param pageSize
     */
    public void getSystemMessage(final int requestType,int pageNum,int pageSize){
        // ResponseTransformer.handleResult turns the stream into SystemMessageBean values, so the
        // success consumer receives the payload itself rather than a BaseResponse; errors reach
        // the second consumer.
        Disposable disposable = mMessageModel.getSystemMessage(pageNum, pageSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<SystemMessageBean>() {
                    @Override
                    public void accept(SystemMessageBean systemMessageBean) throws Exception {
                        // requestType is handed back unchanged with the page's records, so the
                        // view applies the same mode it asked for.
                        view.updateSystemMessage(requestType,systemMessageBean.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // Picks the failure callback from the requestType the caller gave: 1 calls
                        // showLoadFailed, 2 onUpLoadFailed, 3 onRefreshFailed; any other value
                        // gets only the toast above.
                        switch (requestType){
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
        // Kept in the inherited mDisposable alongside the presenter's other subscriptions.
        mDisposable.add(disposable);
    }

    /**
     * 获取物流消息通知列表
     * @param requestType
     * @param pageNum
     * @param pageSize
     */
    public void getLogisticsMessage(final int requestType,int pageNum,int pageSize){
        // Same pipeline as getSystemMessage but against the logistics endpoint, with
        // LogisticsMessageBean as the payload type.
        Disposable disposable = mMessageModel.getLogisticsMessage(pageNum, pageSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<LogisticsMessageBean>() {
                    @Override
                    public void accept(LogisticsMessageBean logisticsMessageBean) throws Exception {
                        view.updateLogisticsMessage(requestType,logisticsMessageBean.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // Same requestType mapping as the system list: 1, 2 and 3 select the load,
                        // up-load and refresh failure callbacks; other values only toast.
                        switch (requestType){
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

    /**
     * 将消息标记为已读
     * @param ids
     */
    public void readAllSystemMessage(String ids){
        // The dialog is opened before subscribing, and both the success and failure consumers
        // close it, so each outcome of the request dismisses it.
        view.showLoadDialog(null);
        // ResponseBaseTransformer keeps the whole BaseResponse; only its arrival matters here, and
        // the body is not read.
        Disposable disposable = mMessageModel.readAllSystemMessage(ids)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        // Announces on the default EventBus that message state changed; this
                        // presenter does not reload any list itself.
                        EventBus.getDefault().post(new MessageChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure closes the dialog silently; unlike the list loads, no message is
                        // shown.
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 删除物流消息
     * @param id
     */
    public void deleteLogisticsMessageById(String id){
        view.showLoadDialog(null);
        Disposable disposable = mMessageModel.deleteLogisticsMessageById(id)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        // The toast and then the event run only after a successful delete; a
                        // failed delete just dismisses the dialog.
                        view.showToast("删除成功");
                        EventBus.getDefault().post(new MessageChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
