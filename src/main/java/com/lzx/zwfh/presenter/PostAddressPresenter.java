/*
 * Lists and deletes the user's postal addresses for PostAddressActivity. The list call carries a
 * requestType that is echoed back to updateView on success and picks the failure callback on
 * error, so one method serves three calling situations. Deleting reloads the list with requestType
 * 1 once the server confirms.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.PostAddressBean;
import com.lzx.zwfh.model.PostAddressModel;
import com.lzx.zwfh.view.activity.PostAddressActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class PostAddressPresenter extends BasePresenter<PostAddressActivity> {

    private PostAddressModel mPostAddressModel = RetrofitMananger.getInstance().create(PostAddressModel.class);

    public PostAddressPresenter(PostAddressActivity view) {
        super(view);
    }

    /**
     * Shows no loading dialog. On failure, requestType 1 calls showLoadFailed, 2 calls
     * onUpLoadFailed and 3 calls onRefreshFailed; any other value gets only the toast.
     */
    public void getPostAddressList(final int requestType) {
        Disposable disposable = mPostAddressModel.getPostAddressList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<List<PostAddressBean>>() {

                    @Override
                    public void accept(List<PostAddressBean> datas) throws Exception {
                        view.updateView(requestType, datas);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        switch (requestType) {
                            case 1:
                                view.showLoadFailed();
                                break;
                            case 2:
                                view.onUpLoadFailed();
                                break;
                            case 3:
                                view.onRefreshFailed();
                                break;
                        }

                    }
                });
        mDisposable.add(disposable);
    }

    public void deletePostAddress(String addressId) {
        view.showLoadDialog(null);
        // Uses ResponseBaseTransformer, so the success value is the BaseResponse itself rather
        // than an unwrapped payload.
        Disposable disposable = mPostAddressModel.deletePostAddress(addressId)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {

                    @Override
                    public void accept(BaseResponse data) throws Exception {
                        // The reload starts before the dialog closes and runs as type 1, so a
                        // failing reload calls showLoadFailed.
                        getPostAddressList(1);
                        view.dismissLoadDialog();
                        view.showToast("删除成功");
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
