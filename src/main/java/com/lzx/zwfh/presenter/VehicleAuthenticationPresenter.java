/*
 * Submits, edits, loads and unbinds vehicle authentication data for VehicleAuthenticationActivity
 * through the Retrofit-created AccountModel. Each method shows the load dialog, runs the request
 * through ResponseTransformer and the shared schedulers, and adds its Disposable to the inherited
 * mDisposable. The three write operations post a VehicleChangeEvent on the default EventBus after
 * success, while getVerifyInfo only fills the view. Every failure toasts the error message and
 * closes the dialog.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.VehicleBean;
import com.lzx.zwfh.event.VehicleChangeEvent;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.VehicleAuthenticationActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VehicleAuthenticationPresenter extends BasePresenter<VehicleAuthenticationActivity>{

    /**
     * Retrofit-backed account API shared by all four requests.
     */
    private AccountModel mAccountModel;

    public VehicleAuthenticationPresenter(VehicleAuthenticationActivity view){
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    /**
     * 提交认证
     * @param params
     */
    public void submitAuthentication(Map<String,String> params){
        view.showLoadDialog(null);
        // handleResult yields the Boolean payload, but its value is never read, so any emitted
        // value, true or false, is treated as a successful submission.
        Disposable disposable = mAccountModel.submitVehicleVerify(params)
                .compose(ResponseTransformer.<Boolean>handleResult())
                .compose(SchedulerProvider.<Boolean>getInstance().<Boolean>applySchedulers())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Success runs the toast, the view callback and the event in that order,
                        // and dismisses the dialog last.
                        view.showToast("提交成功");
                        view.submitSuccess();
                        EventBus.getDefault().post(new VehicleChangeEvent());
                        view.dismissLoadDialog();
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
     * 编辑车辆
     * @param id
     * @param params
     */
    public void editVehicle(String id,Map<String,String> params){
        view.showLoadDialog(null);
        // Differs from submitAuthentication only in the endpoint, which takes the vehicle id
        // besides the form fields; success handling is identical.
        Disposable disposable = mAccountModel.editVehicle(id,params)
                .compose(ResponseTransformer.<Boolean>handleResult())
                .compose(SchedulerProvider.<Boolean>getInstance().<Boolean>applySchedulers())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        view.showToast("提交成功");
                        view.submitSuccess();
                        EventBus.getDefault().post(new VehicleChangeEvent());
                        view.dismissLoadDialog();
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
     * 获取车辆认证信息
     * @param id
     */
    public void getVerifyInfo(String id){
        view.showLoadDialog(null);
        // The payload is a single VehicleBean.RecordBean, handed to setVerifyInfo before the
        // dialog closes.
        Disposable disposable = mAccountModel.getVehicleVerifyInfo(id)
                .compose(ResponseTransformer.<VehicleBean.RecordBean>handleResult())
                .compose(SchedulerProvider.<VehicleBean.RecordBean>getInstance().<VehicleBean.RecordBean>applySchedulers())
                .subscribe(new Consumer<VehicleBean.RecordBean>() {
                    @Override
                    public void accept(VehicleBean.RecordBean recordBean) throws Exception {
                        view.setVerifyInfo(recordBean);
                        view.dismissLoadDialog();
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
     * 解绑车辆
     * @param id
     */
    public void unbindVehicle(String id){
        view.showLoadDialog(null);
        // As with the submit calls, the Boolean result is ignored once it is emitted.
        Disposable disposable = mAccountModel.unbindVehicle(id)
                .compose(ResponseTransformer.<Boolean>handleResult())
                .compose(SchedulerProvider.<Boolean>getInstance().<Boolean>applySchedulers())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        view.dismissLoadDialog();
                        view.showToast("解绑成功");
                        EventBus.getDefault().post(new VehicleChangeEvent());
                        // The activity finishes only after the dialog is dismissed and the event
                        // is posted; on failure the screen stays open.
                        view.finish();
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
