package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.UserBean;
import com.lzx.zwfh.model.AccountModel;
import com.lzx.zwfh.view.activity.MineCustomerActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MineCustomerPresenter extends BasePresenter<MineCustomerActivity> {

    private AccountModel mAccountModel = RetrofitMananger.getInstance().create(AccountModel.class);

    public MineCustomerPresenter(MineCustomerActivity view) {
        super(view);
    }

    /**
     * 获取我的客户列表
     */
    public void getCustomerList(final int requestType) {
        Disposable disposable = mAccountModel.getCustomerList().
                compose(ResponseTransformer.<List<UserBean>>handleResult()).
                compose(SchedulerProvider.getInstance().<List<UserBean>>applySchedulers()).
                subscribe(new Consumer<List<UserBean>>() {
                    @Override
                    public void accept(List<UserBean> list) throws Exception {
                        // The view receives requestType unchanged and decides from it how to apply
                        // the list.
                        view.updateView(requestType, list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // Only codes 1, 2 and 3 have a case; any other value falls through, so
                        // only the toast appears. For example, requestType 2 gives the toast and
                        // then onUpLoadFailed.
                        switch (requestType) {
                            case 1:
                                view.showLoadFailed();  //显示请求失败布局
                                break;
                            case 2:
                                view.onUpLoadFailed();  //加载失败
                                break;
                            case 3:
                                view.onRefreshFailed(); //显示刷新失败布局
                                break;
                        }
                    }
                });
        mDisposable.add(disposable);
    }
}
