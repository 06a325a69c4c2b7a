/*
 * Saves a postal address for the edit screen. savePostAddress sends the PostAddressBean through
 * PostAddressModel and, once ResponseBaseTransformer lets the response through, closes the load
 * dialog and calls saveSuccess; any failure shows its message and closes the dialog.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.PostAddressBean;
import com.lzx.zwfh.model.PostAddressModel;
import com.lzx.zwfh.view.activity.EditPostAddressActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class EditPostAddressPresenter extends BasePresenter<EditPostAddressActivity> {
    /**
     * Retrofit service for postal address calls, created once from the RetrofitMananger singleton.
     */
    private PostAddressModel mPostAddressModel;

    public EditPostAddressPresenter(EditPostAddressActivity view) {
        super(view);
        mPostAddressModel = RetrofitMananger.getInstance().create(PostAddressModel.class);
    }

    /**
     * The BaseResponse content is not read, so the view gets no server data, only the success
     * signal.
     */
    public void savePostAddress(PostAddressBean postAddressBean) {
        view.showLoadDialog(null);
        Disposable disposable = mPostAddressModel.savePostAddress(postAddressBean)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        view.dismissLoadDialog();
                        view.saveSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }
}
