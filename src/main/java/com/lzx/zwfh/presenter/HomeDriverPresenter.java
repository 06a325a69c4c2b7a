/*
 * Loads the banner list for HomeDriverFragment through a BannerModel service built in the
 * constructor. The list from the request goes straight to updateBannerList. On failure only a
 * toast with the error message is shown, and updateBannerList is not called.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.MyBannerEntry;
import com.lzx.zwfh.model.BannerModel;
import com.lzx.zwfh.view.fragment.HomeDriverFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class HomeDriverPresenter extends BasePresenter<HomeDriverFragment> {

    private BannerModel mBannerModel;

    public HomeDriverPresenter(HomeDriverFragment view) {
        super(view);
        mBannerModel = RetrofitMananger.getInstance().create(BannerModel.class);
    }

    public void getBannerList() {
        // No loading dialog wraps this call, so a failure is visible to the user only through the
        // toast.
        Disposable disposable = mBannerModel.getBannerList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<List<MyBannerEntry>>() {
                    @Override
                    public void accept(List<MyBannerEntry> bannerBeanList) throws Exception {
                        view.updateBannerList(bannerBeanList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                    }
                });
        // Added to the inherited mDisposable container with the presenter's other requests.
        mDisposable.add(disposable);
    }

}
