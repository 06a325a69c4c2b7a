/*
 * Fetches the delivery-cost templates of one type through DeliveryCostModel and shows them in a
 * selection bottom dialog on DeliveryCostSettingActivity. A load dialog covers the request. It
 * closes before the selection dialog opens on success, or after the error toast on failure. The
 * subscription is added to the inherited mDisposable.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.DeliveryCostTemplateBean;
import com.lzx.zwfh.model.DeliveryCostModel;
import com.lzx.zwfh.view.activity.DeliveryCostSettingActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class DeliveryCostSettingPresenter extends BasePresenter<DeliveryCostSettingActivity> {

    private DeliveryCostModel mDeliveryCostModel = RetrofitMananger.getInstance().create(DeliveryCostModel.class);

    public DeliveryCostSettingPresenter(DeliveryCostSettingActivity view) {
        super(view);
    }

    /**
     * type is sent to the server unchanged. The returned list goes straight to
     * showSelectBottomDialog without any filtering.
     */
    public void getDeliveryCostTemplate(int type) {
        view.showLoadDialog(null);
        Disposable disposable = mDeliveryCostModel.getDeliveryCostTemplate(type)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<List<DeliveryCostTemplateBean>>() {
                    @Override
                    public void accept(List<DeliveryCostTemplateBean> data) throws Exception {
                        // The load dialog is dismissed before the selection dialog is shown, so
                        // the two are never both requested open at once.
                        view.dismissLoadDialog();
                        view.showSelectBottomDialog(data);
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
