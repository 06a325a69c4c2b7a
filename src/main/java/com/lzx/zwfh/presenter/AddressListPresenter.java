/*
 * Presenter for the address list screen that loads consignor, consignee or phone-filtered
 * addresses and sets a default or deletes an address, all through AddressModel. The three loaders
 * share an int mode code, type, which travels with the result to view.updateView. On failure, type
 * selects the view callback: 1 for showLoadFailed, 2 for onUpLoadFailed, 3 for onRefreshFailed.
 * The loaders show no load dialog, while setDefault and deleteAddress do, and on success those two
 * ask the view to refresh its data. Every subscription is stored in mDisposable.
 */
package com.lzx.zwfh.presenter;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.AddressBean;
import com.lzx.zwfh.model.AddressModel;
import com.lzx.zwfh.view.activity.AddressListActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListActivity> {

    private AddressModel mAddressModel;

    public AddressListPresenter(AddressListActivity activity) {
        super(activity);
        // Created once per presenter from the shared RetrofitMananger instance.
        mAddressModel = RetrofitMananger.getInstance().create(AddressModel.class);
    }

    /**
     * The request itself takes no arguments; type only routes the result and failures in the view,
     * for example type 3 sends a failure to onRefreshFailed.
     */
    public void getConsignorBooks(int type, int page, int pageSize) {
        // ResponseTransformer unwraps the BaseResponse, so the subscriber receives the List of
        // AddressBean directly.
        Disposable disposable = mAddressModel.getConsignorBooks()
                .compose(ResponseTransformer.<List<AddressBean>>handleResult())
                .compose(SchedulerProvider.<List<AddressBean>>getInstance().applySchedulers())
                .subscribe(new Consumer<List<AddressBean>>() {
                    @Override
                    public void accept(List<AddressBean> addressBeans) throws Exception {
                        view.updateView(type, addressBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // A type outside 1 to 3 matches no case, so the failure only shows the
                        // toast and the view gets no failure callback.
                        switch (type) {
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

    /**
     * Same flow as getConsignorBooks, including the type switch, but against the consignee
     * endpoint.
     */
    public void getConsigneeBooks(int type, int page, int pageSize) {
        Disposable disposable = mAddressModel.getConsigneeBooks()
                .compose(ResponseTransformer.<List<AddressBean>>handleResult())
                .compose(SchedulerProvider.<List<AddressBean>>getInstance().applySchedulers())
                .subscribe(new Consumer<List<AddressBean>>() {
                    @Override
                    public void accept(List<AddressBean> addressBeans) throws Exception {
                        view.updateView(type, addressBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // As above: type 2 leads to onUpLoadFailed after the toast, and type 0
                        // leads to the toast alone.
                        switch (type) {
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

    /**
     * type1 is the String sent to the server along with phone, while the int type only steers the
     * view callbacks, as in the other loaders.
     */
    public void getAddressListByPhone(int type, String type1, String phone, int page, int pageSize) {
        Disposable disposable = mAddressModel.getAddressListByPhone(type1, phone)
                .compose(ResponseTransformer.<List<AddressBean>>handleResult())
                .compose(SchedulerProvider.<List<AddressBean>>getInstance().applySchedulers())
                .subscribe(new Consumer<List<AddressBean>>() {
                    @Override
                    public void accept(List<AddressBean> addressBeans) throws Exception {
                        view.updateView(type, addressBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // Same 1, 2, 3 mapping as in the two loaders above.
                        switch (type) {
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


    /**
     * Shows the load dialog for the call; on success the view reloads its data so the list shows
     * the new default, then the dialog closes and a success toast appears.
     */
    public void setDefault(String addressId) {
        view.showLoadDialog(null);
        // ResponseBaseTransformer keeps the whole BaseResponse, since no data is read from it.
        Disposable disposable = mAddressModel.setDefaultAddress(addressId)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.<BaseResponse>getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.refreshData();
                        view.dismissLoadDialog();
                        view.showToast("设置成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the view is not refreshed; only the message toast appears and
                        // the dialog closes.
                        view.showToast(throwable.getMessage());
                        view.dismissLoadDialog();
                    }
                });
        mDisposable.add(disposable);
    }


    /**
     * Same order as setDefault: refresh the view, close the dialog, then show a success toast; a
     * failed delete does not refresh the list.
     */
    public void deleteAddress(String addressId) {
        view.showLoadDialog(null);
        Disposable disposable = mAddressModel.deleteAddress(addressId)
                .compose(ResponseBaseTransformer.<BaseResponse>handleResult())
                .compose(SchedulerProvider.<BaseResponse>getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        view.refreshData();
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
        // Stored so the delete request is disposed with the presenter's other subscriptions.
        mDisposable.add(disposable);
    }
}
