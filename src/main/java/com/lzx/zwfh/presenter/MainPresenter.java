/*
 * Checks for an app update when MainActivity asks. checkVersion sends the platform "android" and
 * the version string "2.0.2" to the update model. It passes the returned VersionBean to view.next,
 * which makes the update decision.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.VersionBean;
import com.lzx.zwfh.model.UpdateModel;
import com.lzx.zwfh.view.activity.MainActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MainPresenter extends BasePresenter<MainActivity> {

    private UpdateModel mUpdateModel;

    public MainPresenter(MainActivity view) {
        super(view);
        mUpdateModel = RetrofitMananger.getInstance().create(UpdateModel.class);
    }

    //检测版本
    public void checkVersion() {
        // The version is a fixed string, not read from the installed package, so the value sent
        // changes only when this literal is edited.
        Disposable disposable = mUpdateModel.checkVersion("android", "2.0.2")
                .compose(ResponseTransformer.<VersionBean>handleResult())
                .compose(SchedulerProvider.<VersionBean>getInstance().<VersionBean>applySchedulers())
                .subscribe(new Consumer<VersionBean>() {
                    @Override
                    public void accept(@NonNull VersionBean bean) throws Exception {
                        view.next(bean);
                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped with no toast or view call, so the user never sees a
                    // failed check.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
        mDisposable.add(disposable);
    }

}
