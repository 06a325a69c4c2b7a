/*
 * Backs the waybill confirmation screen. getWaybillList pages through waybills by status and
 * optional line, confirmWaybill and arrangeWaybill submit an action on one waybill, and
 * getLineList loads the lines available for assignment. List results go to updateView with the
 * caller's requestType, lines go to setLineData, and both actions report through confirmSuccess.
 * Requests go through WaybillModel or LineModel, each built once in the constructor.
 */
package com.lzx.zwfh.presenter;

import android.text.TextUtils;

import com.solteza.base.entity.BaseResponse;
import com.solteza.base.presenter.BasePresenter;
import com.solteza.base.request.ResponseBaseTransformer;
import com.solteza.base.request.ResponseTransformer;
import com.solteza.base.request.RetrofitMananger;
import com.solteza.base.request.SchedulerProvider;
import com.lzx.zwfh.entity.LineListBean;
import com.lzx.zwfh.entity.WaybillListBean;
import com.lzx.zwfh.model.LineModel;
import com.lzx.zwfh.model.WaybillModel;
import com.lzx.zwfh.view.activity.ConfirmWaybillActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class ConfirmWaybillPresenter extends BasePresenter<ConfirmWaybillActivity> {
    /**
     * Services are created per presenter from the shared RetrofitMananger instance.
     */
    private WaybillModel mWaybillModel;
    private LineModel mLineModel;

    public ConfirmWaybillPresenter(ConfirmWaybillActivity view) {
        super(view);
        mWaybillModel = RetrofitMananger.getInstance().create(WaybillModel.class);
        mLineModel = RetrofitMananger.getInstance().create(LineModel.class);
    }

    public void getWaybillList(int requestType, String lineId, int status, int current, int size) {
        // Query parameters go in a map so optional ones can be left out; status, current and size
        // are always sent.
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        // A null or empty lineId leaves the key out entirely, so no lineId parameter is sent.
        if (!TextUtils.isEmpty(lineId)) {
            map.put("lineId", lineId);
        }

        map.put("current", current);
        map.put("size", size);
        Disposable disposable = mWaybillModel.getWaybillList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<WaybillListBean>() {
                    @Override
                    public void accept(WaybillListBean waybillListBean) throws Exception {
                        // The caller's requestType is handed back unchanged along with the page's
                        // records.
                        view.updateView(requestType, waybillListBean.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                        // After the toast, requestType picks the failure handling: 1 shows the
                        // load-failed state, 3 fails a refresh, 2 fails a load-more, and other
                        // values only get the toast.
                        switch (requestType) {
                            case 1:
                                view.showLoadFailed();
                                break;

                            case 3:
                                view.onRefreshFailed();
                                break;

                            case 2:
                                view.onUpLoadFailed();
                                break;
                        }
                    }
                });
        // Each subscription joins the inherited mDisposable container.
        mDisposable.add(disposable);
    }

    public void confirmWaybill(String id) {
        // The load dialog shown here is dismissed in the failure handler; on success, control
        // passes to the view's confirmSuccess.
        view.showLoadDialog(null);
        Disposable disposable = mWaybillModel.confirmWaybill(id)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse BaseResponse) throws Exception {
                        view.confirmSuccess();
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

    public void arrangeWaybill(String id, String lineId, String subunitId) {
        view.showLoadDialog(null);
        // Sends the waybill id with the chosen line and subunit. Success and failure are handled
        // the same way as in confirmWaybill.
        Disposable disposable = mWaybillModel.arrangeWaybill(id, lineId, subunitId)
                .compose(ResponseBaseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse BaseResponse) throws Exception {
                        view.confirmSuccess();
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

    public void getLineList() {
        Map<String, Object> map = new HashMap<>();
        // Asks for page 1 with size 9999, so every line arrives in a single page as long as there
        // are at most 9999 of them.
        map.put("current", 1);
        map.put("size", 9999);
        Disposable disposable = mLineModel.getLineList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Consumer<LineListBean>() {
                    @Override
                    public void accept(LineListBean lineListBean) throws Exception {
                        // Only getRecords from the reply is passed on.
                        view.setLineData(lineListBean.getRecords());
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
