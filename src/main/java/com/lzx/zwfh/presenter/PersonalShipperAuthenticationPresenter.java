/*
 * Submits and loads a personal shipper's verification data for PersonalShipperFragment. Submission
 * sends the form map, reports the returned UserBean to the fragment, then finishes every activity
 * on the global stack that is not a ShipperAuthenticationActivity and retitles those that are.
 * Loading passes the verification record to the fragment with the caller's needShowInfo flag, and
 * treats one server error code as an empty record.
 */
package com.lzx.zwfh.presenter;

import android.app.Activity;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ApiException;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.solteza.base.utils.ActivityManager;
import com.lzx.zwfh.entity.PersonalShipperAuthenticationBean;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.ShipperAuthenticationActivity;
import com.lzx.zwfh.view.fragment.PersonalShipperFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class PersonalShipperAuthenticationPresenter extends BasePresenter<PersonalShipperFragment> {

    private AccountModel mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);

    public PersonalShipperAuthenticationPresenter(PersonalShipperFragment view) {
        super(view);
    }

    /**
     * The form fields are sent as a string map exactly as given.
     */
    public void submitAuthentication(Map<String, String> params) {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.submitPersonalShipperVerify(params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<UserBean>() {

                    @Override
                    public void accept(UserBean data) throws Exception {
                        view.showToast("提交成功");
                        view.submitSuccess(data);
                        view.dismissLoadDialog();
                        // This runs after submitSuccess has been called, so the fragment is told
                        // before any activity is asked to finish. finish() only requests closing,
                        // and the activities go away later.
                        for (Activity activity : ActivityManager.getActivityStack()) {
                            if (!(activity instanceof ShipperAuthenticationActivity)) {
                                activity.finish();
                            } else {
                                ((ShipperAuthenticationActivity) activity).setTitle("个人货主认证");
                            }
                        }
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
     * needShowInfo is passed unchanged to setVerifyInfo, both with a record and on the
     * empty-record path.
     */
    public void getVerifyInfo(final boolean needShowInfo) {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.getPersonalShipperVerifyInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<PersonalShipperAuthenticationBean>() {

                    @Override
                    public void accept(PersonalShipperAuthenticationBean data) throws Exception {
                        view.setVerifyInfo(data, needShowInfo);
                        view.dismissLoadDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException with code 1000 is not shown as an error; the fragment
                        // receives null instead. Any other code, or a failure that is not an
                        // ApiException, shows the message.
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).getCode() != 1000){
                                view.showToast(throwable.getMessage());
                            }else{
                                view.setVerifyInfo(null, needShowInfo);
                            }
                        }else{
                            view.showToast(throwable.getMessage());
                        }
                        // The dialog closes on every error path, whichever branch ran.
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
