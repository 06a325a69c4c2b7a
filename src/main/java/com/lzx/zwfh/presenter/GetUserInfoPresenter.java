/*
 * Fetches the current user's profile from AccountModel and stores it in the MainApplication cache.
 * It then hands the profile to whatever view implements UserInfoContractIView, while failures
 * reach that view only as a message string.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.contract.UserInfoContractIView;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.model.AccountModel;

import io.reactivex.functions.Consumer;

public class GetUserInfoPresenter extends BasePresenter<UserInfoContractIView> {

    private AccountModel mAccountModel;

    private boolean hasReturn;

    public void setHasReturn(boolean hasReturn) {
        this.hasReturn = hasReturn;
    }

    public GetUserInfoPresenter(UserInfoContractIView view) {
        super(view);
        mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);
    }

    /**
     * The cache is written before onUserInfo runs, so the view's callback can already read the new
     * user from MainApplication.
     */
    public void getUserInfo() {
        mAccountModel.getUserInfo().compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<UserBean>() {
                    @Override
                    public void accept(UserBean user) throws Exception {
                        MainApplication.getInstance().setUserCache(user);
                        view.onUserInfo(user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message text is passed on, so the view cannot tell ApiException
                        // codes apart from other failures.
                        view.onUserInfoFailed(throwable.getMessage());
                    }
                });
    }

}
