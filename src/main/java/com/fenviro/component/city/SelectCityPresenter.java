/*
 * Loads the city list for a SelectCityActivity over Retrofit and hands it back to that view.
 * getCityList passes the response through ResponseTransformer.handleResult and the shared
 * schedulers, and shows a loading dialog on subscribe. On success it dismisses the dialog and then
 * calls onCityList. On error it shows the error message as a toast and dismisses the dialog. Each
 * subscription is added to the inherited mDisposable container.
 */
package com.fenviro.component.city;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.fenviro.component.city.bean.SelectCity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectCityPresenter extends BasePresenter<SelectCityActivity> {
    /**
     * Each presenter instance creates its own CommonModel from the shared RetrofitMananger.
     */
    private CommonModel mCommonModel = RetrofitMananger.getInstance().create(CommonModel.class);

    public SelectCityPresenter(SelectCityActivity view) {
        super(view);
    }


    //获取城市选择列表
    public void getCityList() {
        Disposable disposable = mCommonModel.getCityList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoadDialog(null);
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object cityBeens) throws Exception {
                        view.dismissLoadDialog();
                        // The result arrives typed as Object and is cast back to the list type the
                        // view expects.
                        view.onCityList((List<SelectCity>) cityBeens);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        // Keeping the Disposable in mDisposable lets this request be disposed together with the
        // presenter's other subscriptions.
        mDisposable.add(disposable);
    }

}
