/*
 * Serves HomeShipperFragment with two independent requests, each through its own Retrofit service
 * created in the constructor: the banner list from BannerModel and a Boolean car channel result
 * from CarModel. Both subscriptions go into the inherited mDisposable. carChannel closes the
 * view's loading dialog on both outcomes but never opens it, so a caller that wants the dialog has
 * to show it before calling.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.MyBannerEntry;
import com.lzx.zwfh.model.BannerModel;
import com.lzx.zwfh.model.CarModel;
import com.lzx.zwfh.view.fragment.HomeShipperFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class HomeShipperPresenter extends BasePresenter<HomeShipperFragment> {

    private BannerModel mBannerModel;

    private CarModel mCarModel;

    public HomeShipperPresenter(HomeShipperFragment view) {
        super(view);
        mBannerModel = RetrofitMananger.getInstance().create(BannerModel.class);
        mCarModel = RetrofitMananger.getInstance().create(CarModel.class);
    }

    /**
     * The returned list goes to updateBannerList unchanged; a failure only shows a toast and opens
     * or closes no dialog.
     */
    public void getBannerList() {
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
        mDisposable.add(disposable);
    }

    /**
     * jump is never sent to the server; it is captured by the callback and handed back with the
     * result, so the fragment receives the flag it passed in.
     */
    public void carChannel(final boolean jump) {
        Disposable disposable = mCarModel.carChannel()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        // updateCarChannel runs before dismissLoadDialog, so the fragment handles
                        // the result while its dialog may still be showing.
                        view.updateCarChannel(result, jump);
                        view.dismissLoadDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors also close the dialog, so a failed request does not leave it on
                        // screen.
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }

}
