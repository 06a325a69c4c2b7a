/*
 * Fetches a set of system parameters by key through CommonModel and delivers them as a
 * string-to-string map to any view implementing CommonParamsContractIView. On failure only the
 * error message reaches the view. The subscription is kept in the inherited mDisposable container.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.contract.CommonParamsContractIView;
import com.lzx.zwfh.model.CommonModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class CommonParamsPresenter extends BasePresenter<CommonParamsContractIView> {
    private CommonModel mCommonModel;

    public CommonParamsPresenter(CommonParamsContractIView view) {
        super(view);
        mCommonModel = RetrofitMananger.getInstance().create(CommonModel.class);
    }

    /**
     * The keys array goes to the service unchanged. The map that comes back is passed straight to
     * onGetSystemParamsSuccess with no filtering, so any key the reply lacks is simply absent.
     */
    public void getCommonParams(String[] keys) {
        Disposable disposable = mCommonModel.getCommonParams(keys)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> responseBody) throws Exception {
                        view.onGetSystemParamsSuccess(responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onGetSystemParamsFailed(throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }
}
