/*
 * Backs DeliveryCostRulesActivity: it fetches the delivery-cost rule list through AccountModel and
 * can mark a rule as default or delete it by id. The list call reports back with the caller's
 * requestType, like the other paged screens. The two write calls put up a load dialog during the
 * request and, on success, ask the view to reload through refreshData. Deletion also posts a
 * DeliveryCostChangeEvent on the default EventBus, so other subscribers learn that the rule set
 * changed. Each subscription is added to the inherited mDisposable.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.DeliveryCostRulesBean;
import com.lzx.zwfh.event.DeliveryCostChangeEvent;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.DeliveryCostRulesActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryCostRulesPresenter extends BasePresenter<DeliveryCostRulesActivity> {

    private AccountModel mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);

    public DeliveryCostRulesPresenter(DeliveryCostRulesActivity view) {
        super(view);
    }

    /**
     * requestType is final so the anonymous consumers can read it. It is handed back to updateView
     * on success, or picks the failure callback: 1, 2 or 3, while any other value gets only the
     * toast.
     */
    public void getDeliveryCostList(final int requestType, int page, int limit) {
        Disposable disposable = mAccountModel.getDeliveryCostList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<List<DeliveryCostRulesBean>>() {
                    @Override
                    public void accept(List<DeliveryCostRulesBean> data) throws Exception {
                        view.updateView(requestType, data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // 1: initial load, 2: load more, 3: refresh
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
                            default:
                                break;
                        }
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * The load dialog opens before the request starts, and both consumers dismiss it, so it closes
     * whichever way the request ends. The success consumer receives the bare BaseResponse rather
     * than a payload.
     */
    public void setDefault(String id) {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.setDefault(id)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse data) throws Exception {
                        // The view reloads its data first; then the dialog closes and a fixed
                        // confirmation toast appears.
                        view.refreshData();
                        view.dismissLoadDialog();
                        view.showToast("设置成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the list is not reloaded; the only effects are the error
                        // toast and closing the dialog.
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Dialog handling matches setDefault. On success it also posts an event to other subscribers
     * after asking the view to reload.
     */
    public void deleteDeliveryCost(String id) {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.deleteDeliveryCost(id)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse data) throws Exception {
                        view.refreshData();
                        view.dismissLoadDialog();
                        // The flag is always false here. DeliveryCostSettingDetailPresenter posts
                        // true only when a saved template already carried an id.
                        EventBus.getDefault().post(new DeliveryCostChangeEvent(false));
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
}
