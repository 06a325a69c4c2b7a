/*
 * Drives the enterprise shipper verification screen. The constructor builds one AccountModel
 * through the RetrofitMananger singleton. Each public method then shows the fragment's loading
 * dialog, sends one request through handleResult and applySchedulers, and reports the outcome back
 * to the EnterpriseShipperFragment. Every subscription is added to the inherited mDisposable.
 * Submitting posts the form map and on success also prunes the activity stack, while querying
 * hands the stored verification data, or null, to the view.
 */
package com.lzx.zwfh.presenter;

import android.app.Activity;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ApiException;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.solteza.base.utils.ActivityManager;
import com.lzx.zwfh.entity.EnterpriseShipperAuthenticationBean;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.ShipperAuthenticationActivity;
import com.lzx.zwfh.view.fragment.EnterpriseShipperFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class EnterpriseShipperAuthenticationPresenter extends BasePresenter<EnterpriseShipperFragment> {

    /**
     * Retrofit-backed service created once in the constructor and shared by both requests.
     */
    private AccountModel mAccountModel;

    public EnterpriseShipperAuthenticationPresenter(EnterpriseShipperFragment view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    /**
     * 上传认证信息
     *
     * @param map
     */
    public void submitAuthentication(Map<String, String> map) {
        // Opened before subscribing; the success path and the error path each close it again.
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.submitEnterpriseShipperVerify(map)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<UserBean>() {
                    @Override
                    public void accept(UserBean loginBean) throws Exception {
                        view.showToast("提交成功");
                        view.submitSuccess(loginBean);
                        view.dismissLoadDialog();
                        // 只显示认证页面
                        for (Activity activity : ActivityManager.getActivityStack()) {
                            // Walks the whole activity stack after a successful submit. Every
                            // activity that is not a ShipperAuthenticationActivity is finished,
                            // and the remaining one gets the enterprise title. For example, a
                            // stack of a main screen plus the authentication screen leaves only
                            // the authentication screen.
                            if (!(activity instanceof ShipperAuthenticationActivity)) {
                                activity.finish();
                            } else {
                                ((ShipperAuthenticationActivity) activity).setTitle("企业货主认证");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed submit only shows the throwable's message and closes the dialog;
                    // the activity stack is left as it is.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        // Kept in the inherited container together with the presenter's other requests.
        mDisposable.add(disposable);
    }

    /**
     * 查询企业货主的认证信息
     *
     * @param needShowInfo
     */
    public void getVerifyInfo(boolean needShowInfo) {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.getEnterpriseShipperVerifyInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<EnterpriseShipperAuthenticationBean>() {
                    @Override
                    public void accept(EnterpriseShipperAuthenticationBean enterpriseShipperAuthenticationBean) throws Exception {
                        // needShowInfo is not sent to the server; it is captured here and passed
                        // back unchanged so the fragment gets the flag it asked with.
                        view.setVerifyInfo(enterpriseShipperAuthenticationBean, needShowInfo);
                        view.dismissLoadDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException with code 1000 is not shown as an error; instead
                        // setVerifyInfo receives null with the same needShowInfo flag, so the
                        // fragment still gets a data callback. Any other code, or any throwable
                        // that is not an ApiException, only shows its message.
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).getCode() != 1000) {
                                view.showToast(throwable.getMessage());
                            } else {
                                view.setVerifyInfo(null, needShowInfo);
                            }
                        } else {
                            view.showToast(throwable.getMessage());
                        }
                        // Reached on every error branch, so the dialog never stays open after a
                        // failed query.
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

}
