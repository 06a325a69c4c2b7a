/*
 * Handles the site verification screen: it submits a site's details for verification and loads any
 * details already on file. Both requests show a loading dialog first and dismiss it on every
 * success and failure path. When loading the details, an ApiException with code 1000 is not
 * treated as an error; the view gets null instead of a toast.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ApiException;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.SiteInfoBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.ApplySiteActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ApplySitePresenter extends BasePresenter<ApplySiteActivity> {

    private AccountModel mAccountModel;

    public ApplySitePresenter(ApplySiteActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    /**
     * ResponseBaseTransformer is used because only the outcome matters here, not a payload, so
     * success simply tells the view the submission went through.
     */
    public void siteVerify(SiteInfoBean siteInfoBean) {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.siteVerify(siteInfoBean)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse data) throws Exception {
                        view.dismissLoadDialog();
                        view.submitSuccess();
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
     * On success the view is filled with the site info returned by the server.
     */
    public void getSiteInfo() {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.getVerifySiteInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<SiteInfoBean>() {
                    @Override
                    public void accept(SiteInfoBean data) throws Exception {
                        view.dismissLoadDialog();
                        view.setSiteInfo(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Code 1000 sends null to setSiteInfo, so the view shows an empty form
                        // with no toast. Any other ApiException code, or any non-API error, shows
                        // the error message instead.
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).getCode() != 1000) {
                                view.showToast(throwable.getMessage());
                            } else {
                                view.setSiteInfo(null);
                            }
                        } else {
                            view.showToast(throwable.getMessage());
                        }
                        // Dismissed after the branch, so the dialog closes whichever way the error
                        // was handled.
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }


}
