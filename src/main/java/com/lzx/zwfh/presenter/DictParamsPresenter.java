/*
 * Fetches dictionary parameter lists of a given type through CommonModel, for any view that
 * implements DictParamsContractIView. On success the requested type is returned together with the
 * data, so one view can make several requests and tell the lists apart in a single callback.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.contract.DictParamsContractIView;
import com.lzx.zwfh.entity.DictBean;
import com.lzx.zwfh.model.CommonModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class DictParamsPresenter extends BasePresenter<DictParamsContractIView> {

    private CommonModel mCommonModel = RetrofitMananger.getInstance().create(CommonModel.class);

    public DictParamsPresenter(DictParamsContractIView view) {
        super(view);
    }

    /**
     * type is final so the success consumer can read it. On failure only the error message is
     * passed on, without the type, so the failure callback by itself cannot tell which request
     * failed.
     */
    public void getDictParams(final String type) {
        Disposable disposable = mCommonModel.getDictParams(type)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<List<DictBean>>() {
                    @Override
                    public void accept(List<DictBean> data) throws Exception {
                        view.onGetDictParamsSuccess(type, data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onGetDictParamsFailed(throwable.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }
}
