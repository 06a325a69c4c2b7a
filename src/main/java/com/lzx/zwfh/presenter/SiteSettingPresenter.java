/*
 * Reads and saves the site configuration for the site settings page. getSiteInfo loads a
 * SiteInfoBean, and updateSiteInfo sends an edited one. Both end in the view's updateSiteInfo, so
 * the page renders loaded and saved data the same way. Each call shows a blocking dialog and
 * closes it on success or failure.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.SiteInfoBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.SiteSettingActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 站点设置的presenter
 */

public class SiteSettingPresenter extends BasePresenter<SiteSettingActivity> {

    private AccountModel mAccountModel;

    public SiteSettingPresenter(SiteSettingActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    /**
     * 获取站点配置
     */
    public void getSiteInfo() {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.getSiteInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<SiteInfoBean>() {
                    @Override
                    public void accept(SiteInfoBean bean) throws Exception {
                        view.dismissLoadDialog();
                        view.updateSiteInfo(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 更新站点配置
     */
    public void updateSiteInfo(final SiteInfoBean data) {
        view.showLoadDialog(null);
        // The base transformer delivers only a BaseResponse, with no updated bean to render.
        Disposable disposable = mAccountModel.updateSiteInfo(data)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.dismissLoadDialog();
                        // The view is refreshed with the submitted bean, which is why the
                        // parameter is final; nothing the server stored is read back.
                        view.updateSiteInfo(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                        // On failure no view update happens; only the toast reports the error.
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
