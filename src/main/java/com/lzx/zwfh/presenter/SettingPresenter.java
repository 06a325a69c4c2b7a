/*
 * Handles the two server actions on the settings page: changing the avatar and logging out. Both
 * show a blocking dialog and close it on either success or failure. A successful avatar change
 * also updates the user cached in MainApplication and posts a UserChangeEvent so EventBus
 * subscribers see the new avatar. A successful logout hands over to
 * MainApplication.tokenVerificationFailed.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.event.UserChangeEvent;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.SettingActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面的presenter
 */
public class SettingPresenter extends BasePresenter<SettingActivity> {

    private AccountModel mAccountModel;

    public SettingPresenter(SettingActivity view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    /**
     * 修改头像
     */
    public void changeAvatar(final Map<String, String> params) {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.changeAvatar(params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        view.dismissLoadDialog();
                        view.updateAvatar();
                        // The cached avatar is the value that was sent under the avatar key, not
                        // one read from the response.
                        MainApplication.getInstance().mUserBean.setAvatar(params.get("avatar"));
                        // Posted after the cache is changed, so receivers get a bean that already
                        // holds the new avatar.
                        EventBus.getDefault().post(new UserChangeEvent(MainApplication.getInstance().mUserBean));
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
     * 退出登录请求
     */
    public void logout() {
        view.showLoadDialog(null);
        Disposable disposable = mAccountModel.logout()
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse result) throws Exception {
                        view.dismissLoadDialog();
                        // Local sign-out runs only after the server call succeeds; on failure no
                        // sign-out step runs here.
                        MainApplication.getInstance().tokenVerificationFailed();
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
}
