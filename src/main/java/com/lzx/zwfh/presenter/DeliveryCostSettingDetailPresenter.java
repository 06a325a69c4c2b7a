/*
 * Loads and saves one delivery-cost template for DeliveryCostSettingDetailActivity through the
 * DeliveryCostModel service. The two overloads of getDeliveryCostDetail return different shapes:
 * with a template type the result is a list of RangeMileagesBean, and without one it is a whole
 * DeliveryCostRulesBean. Each result goes to the matching updateView overload. Every call opens a
 * load dialog first and closes it on both outcomes. A successful save posts a
 * DeliveryCostChangeEvent and then finishes the screen.
 */
package com.lzx.zwfh.presenter;

import android.text.TextUtils;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.DeliveryCostRulesBean;
import com.lzx.zwfh.entity.RangeMileagesBean;
import com.lzx.zwfh.event.DeliveryCostChangeEvent;
import com.lzx.zwfh.model.DeliveryCostModel;
import com.lzx.zwfh.view.activity.DeliveryCostSettingDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryCostSettingDetailPresenter extends BasePresenter<DeliveryCostSettingDetailActivity> {

    private DeliveryCostModel mDeliveryCostModel = RetrofitMananger.getInstance().create(DeliveryCostModel.class);

    public DeliveryCostSettingDetailPresenter(DeliveryCostSettingDetailActivity view) {
        super(view);
    }

    /**
     * The success consumer closes the dialog before updating the view, and passes whatever list
     * arrives to updateView without checking it.
     */
    public void getDeliveryCostDetail(String deliverTemplateId, String templateType) {
        view.showLoadDialog(null);
        Disposable disposable = mDeliveryCostModel.getDeliveryCostDetail(deliverTemplateId, templateType)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<List<RangeMileagesBean>>() {
                    @Override
                    public void accept(List<RangeMileagesBean> rangeMileages) throws Exception {
                        view.dismissLoadDialog();
                        view.updateView(rangeMileages);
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
     * Differs from the two-argument form only in the request sent and the result type. Dialog and
     * error handling are the same.
     */
    public void getDeliveryCostDetail(String deliverTemplateId) {
        view.showLoadDialog(null);
        Disposable disposable = mDeliveryCostModel.getDeliveryCostDetail(deliverTemplateId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<DeliveryCostRulesBean>() {
                    @Override
                    public void accept(DeliveryCostRulesBean data) throws Exception {
                        view.dismissLoadDialog();
                        view.updateView(data);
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
     * params is final so the success consumer can still read its id after the request returns.
     */
    public void saveDeliveryCostTemplate(final DeliveryCostRulesBean params) {
        view.showLoadDialog(null);
        Disposable disposable = mDeliveryCostModel.saveDeliveryCostTemplate(params)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse data) throws Exception {
                        view.dismissLoadDialog();
                        // The id comes from the object that was sent, not from the response, so it
                        // shows whether the caller supplied one.
                        String id = params.getId();
                        // Example: an id of null or "" makes TextUtils.isEmpty true, so
                        // DeliveryCostChangeEvent(false) is posted; an id such as "17" posts true.
                        // The event goes out before finish is called.
                        EventBus.getDefault().post(new DeliveryCostChangeEvent(!TextUtils.isEmpty(id)));
                        view.finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the screen is not finished; the only effects are the toast
                        // and closing the dialog.
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
