/*
 * Lists waybills in one of two modes, chosen by the "type" intent extra: confirming them, or
 * assigning a vehicle to them with a line filter and weight and volume totals. The presenter
 * fetches data and calls back into updateView, setLineData, confirmSuccess and the failure hooks.
 * While rows are checked, the activity keeps their route ids in waybillIds as one comma-joined
 * string. The confirm button hands that string to the presenter, either directly or after a
 * vehicle is picked. A WaybillChangeEvent, which this activity both posts and subscribes to,
 * triggers a reload of the list.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.dialog.ConfirmCancelDialog;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityConfirmWaybillBinding;
import com.lzx.zwfh.entity.LineBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.entity.WaybillBean;
import com.lzx.zwfh.event.WaybillChangeEvent;
import com.lzx.zwfh.presenter.ConfirmWaybillPresenter;
import com.lzx.zwfh.view.adapter.DialogTextAdapter;
import com.lzx.zwfh.view.adapter.WaybillAdapter;
import com.lzx.zwfh.view.dialog.ListPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmWaybillActivity extends BaseTitleActivity<ConfirmWaybillPresenter> {
    /**
     * Request code matched in onActivityResult to recognise the result of the vehicle screen.
     */
    private static final int SELECT_VEHICLE_REQUEST_CODE = 1;

    //type = 0 待确认  type=1 待派车
    private int type = 0;
    /**
     * Used both as the adapter's page size and as the size argument of every getWaybillList
     * request.
     */
    private int pageSize = 10;

    private ActivityConfirmWaybillBinding viewBinding;
    private WaybillAdapter mWaybillAdapter;
    private ConfirmCancelDialog mConfirmCancelDialog;
    /**
     * Route ids of the checked rows joined with commas, or null when nothing is checked; confirm
     * and arrange both refuse to proceed while it is empty.
     */
    private String waybillIds;

    /**
     * Ensures the adapter is attached and the first load runs only on the first onResume, not on
     * every return to this screen.
     */
    private boolean isFirstLoad = true;
    /**
     * Filled by setLineData after the presenter's getLineList; only requested in mode 1, so the
     * line picker stays unusable in mode 0.
     */
    private List<LineBean> mLineData;
    private ListPopup mLineListPopup;
    private ListPopup mLoadingTimeListPopup;

    /**
     * Null until the first check change in mode 1, then rebuilt from zero on every change.
     */
    private BigDecimal totalWeight = null;      //总装货重量
    private BigDecimal totalVolume = null;      //总体积

    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityConfirmWaybillBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registration must be paired with the unregister in onDestroy, or the event bus keeps a
        // reference to a finished activity.
        EventBus.getDefault().register(this);

        // The default loading adapter is set before wrap below so the wrapped list uses this
        // background and empty-state text.
        Gloading.initDefault(new ListLoadAdapter(getResources().getColor(R.color.background_color2), "暂无运单"));

        mPresenter = new ConfirmWaybillPresenter(this);
        // The retry action of the loading holder reruns the initial load with its loading
        // indicator.
        mHolder = Gloading.getDefault().wrap(viewBinding.recyclerView).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

        setLeftIon(R.drawable.title_back_icon);

        // Any value other than 0 or 1, including the default -2 when the extra is missing, matches
        // no case and leaves title and layout visibility as the layout defines them.
        type = getIntent().getIntExtra("type", -2);
        switch (type) {
            //待确认
            case 0:
                setTitle("待确认", TITLE_ALIGN_CENTER);

                viewBinding.selectLayout.setVisibility(View.GONE);
                viewBinding.weightVolumeLayout.setVisibility(View.GONE);
                break;
            //待派车
            case 1:
                setTitle("待派车", TITLE_ALIGN_CENTER);

                viewBinding.selectLayout.setVisibility(View.VISIBLE);
                viewBinding.weightVolumeLayout.setVisibility(View.VISIBLE);
                // Only this mode loads lines, which the line picker needs before it can open.
                mPresenter.getLineList();
                break;
        }

        initListView();
    }

    private void initListView() {
        mWaybillAdapter = new WaybillAdapter(this, R.layout.item_waybill, null, true);
        // Pull-to-refresh is turned off; list contents change only through updateView.
        viewBinding.recyclerView.setRefreshEnable(false);
        mWaybillAdapter.setPageSize(pageSize);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setRefreshLoadListener(new RefreshRecyclerView.RefreshLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void upLoad() {
            }
        });

        mWaybillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(ConfirmWaybillActivity.this, WaybillDetailActivity.class);
                // The detail screen receives the clicked row's id under the "waybillId" extra.
                intent.putExtra("waybillId", mWaybillAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        mWaybillAdapter.setOnCheckChangedListener(new WaybillAdapter.OnCheckChangedListener() {
            @Override
            public void onCheckChanged() {
                // Runs after each check change and recomputes everything from the full selection
                // rather than from the single changed row.
                Map<String, WaybillBean> selected = mWaybillAdapter.getSelectedData();
                // Keeps the select-all box in step with the rows; with an empty list and nothing
                // selected, 0 equals 0 and the box becomes checked.
                if (selected.size() == mWaybillAdapter.getData().size()) {
                    viewBinding.checkBoxAll.setChecked(true);
                } else {
                    viewBinding.checkBoxAll.setChecked(false);
                }

                viewBinding.tvCheckedNum.setText(selected.size() + "");

                StringBuilder waybillIds = new StringBuilder();
                if (type == 1) {
                    //重新计算重量、体积
                    totalWeight = new BigDecimal("0");
                    totalVolume = new BigDecimal("0");
                    for (String s : selected.keySet()) {
                        waybillIds.append(selected.get(s).getWaybillRouteId()).append(",");

                        totalWeight = totalWeight.add(new BigDecimal(selected.get(s).getOrderWeight()));
                        totalVolume = totalVolume.add(new BigDecimal(selected.get(s).getOrderVolume()));
                    }

                    viewBinding.tvTotalWeight.setText(totalWeight.toPlainString());
                    viewBinding.tvTotalVolume.setText(totalVolume.toPlainString());
                } else {
                    for (String s : selected.keySet()) {
                        waybillIds.append(selected.get(s).getWaybillRouteId()).append(",");
                    }
                }

                // Strips the trailing comma, e.g. ids "a" and "b" build "a,b," and become "a,b";
                // an empty builder yields null.
                ConfirmWaybillActivity.this.waybillIds = waybillIds.length() > 0 ? waybillIds.substring(0, waybillIds.length() - 1) : null;
            }
        });
    }

    @OnClick({R.id.title_back_btn, R.id.check_box_all, R.id.btn_select_line, R.id.btn_select_loading_time, R.id.btn_confirm})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.check_box_all:
                // The box has already toggled by the time the click arrives, so its new state is
                // applied to every row; the adapter's check callback then refreshes the totals.
                mWaybillAdapter.checkAll(viewBinding.checkBoxAll.isChecked());
                break;
            case R.id.btn_select_line:
                showSelectLineDialog(view);
                break;
            case R.id.btn_select_loading_time:
                showSelectLoadingTimeDialog(view);
                break;
            case R.id.btn_confirm:
                // The same button confirms in mode 0 and starts vehicle assignment in mode 1.
                switch (type) {
                    case 0:
                        confirmWaybill();
                        break;
                    case 1:
                        arrangeWaybill();
                        break;
                }
                break;
        }
    }

    private void confirmWaybill() {
        if (TextUtils.isEmpty(waybillIds)) {
            showToast("请选择要确认的运单");
            return;
        }

        // The dialog is built once and reused; the listener is set again on each call.
        if (mConfirmCancelDialog == null) {
            mConfirmCancelDialog = new ConfirmCancelDialog(this, "确定要确认选择运单吗？");
        }

        mConfirmCancelDialog.setOnConfirmClickListener(new ConfirmCancelDialog.OnConfirmClickListener() {
            @Override
            public void onClick() {
                // Reads waybillIds when the user confirms, so it sends the selection as it stands
                // at that moment.
                mPresenter.confirmWaybill(waybillIds);
            }
        });

        mConfirmCancelDialog.show();
    }

    private void arrangeWaybill() {
        if (TextUtils.isEmpty(waybillIds)) {
            showToast("请选择要派车的运单");
            return;
        }

        // Only the vehicle choice comes back from the next screen; the waybill ids stay in this
        // activity.
        startActivityForResult(new Intent(this, DistributeVehicleActivity.class), SELECT_VEHICLE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here with no effect, and the selection is kept.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case SELECT_VEHICLE_REQUEST_CODE:
                // Combines the stored route ids with the driver and vehicle ids returned under
                // "driverId" and "vehicleId".
                mPresenter.arrangeWaybill(waybillIds, data.getStringExtra("driverId"), data.getStringExtra("vehicleId"));
                break;
        }

    }

    private void showSelectLineDialog(View view) {
        // Lines arrive asynchronously from the presenter, so the picker is blocked until
        // setLineData has run.
        if(mLineData == null){
            showToast("获取线路空，请稍后再试！");
            return;
        }
        // The popup and its adapter are built on first open and bound to the line list present at
        // that time.
        if (mLineListPopup == null) {
            mLineListPopup = new ListPopup(this);
            DialogTextAdapter dialogTextAdapter = new DialogTextAdapter(R.layout.dialog_list_item, mLineData);
            dialogTextAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    OptionBean optionBean = dialogTextAdapter.getData().get(position);
                    viewBinding.tvSelectedLine.setText(optionBean.getName());
                    showLoading();
                    // Choosing a line reloads the list with that line's code; the added "all
                    // lines" entry has no code set.
                    mPresenter.getWaybillList(1,optionBean.getCode(), type, 1, pageSize); //根据线路代码加载运单列表
                    mLineListPopup.dismiss();
                }
            });
            mLineListPopup.setAdapter(dialogTextAdapter);
            new XPopup.Builder(this)
                    .atView(view)
                    .hasShadowBg(false)
                    .offsetX((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()) + 0.5f))
                    .offsetY(-(int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()) + 0.5f))
                    .asCustom(mLineListPopup);
        }

        mLineListPopup.show();
    }

    private void showSelectLoadingTimeDialog(View view) {
        // Built once on first open; later opens reuse the same popup and option list.
        if (mLoadingTimeListPopup == null) {
            mLoadingTimeListPopup = new ListPopup(this);

            List<OptionBean> dataList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                OptionBean optionBean = new OptionBean();
                optionBean.setName("2020-10-09");
                optionBean.setCode("2020-10-09");
                dataList.add(optionBean);
            }

            DialogTextAdapter dialogTextAdapter = new DialogTextAdapter(R.layout.dialog_list_item, dataList);
            mLoadingTimeListPopup.setAdapter(dialogTextAdapter);
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .atView(view)
                    .hasShadowBg(false)
                    .offsetX((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()) + 0.5f))
                    .offsetY(-(int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()) + 0.5f))
                    .asCustom(mLoadingTimeListPopup);
        }

        mLoadingTimeListPopup.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            // The adapter is attached here, after initViews has created it, and the first load
            // starts with it.
            viewBinding.recyclerView.setAdapter(mWaybillAdapter);
            loadData();
            isFirstLoad = false;
        }
    }

    protected void loadData() {
        showLoading();
        mPresenter.getWaybillList(1,null, type, 1, pageSize);
    }

    /**
     * Same request as loadData but without the loading indicator, so an event-driven reload does
     * not hide the current list.
     */
    protected void refreshData() {
        mPresenter.getWaybillList(1,null, type, 1, pageSize);
    }

    /**
     * Called by the presenter with currentStatus 1 for a first load, 2 for an appended page and 3
     * for a refresh.
     */
    public void updateView(int currentStatus, List<WaybillBean> data) {
        // Drops rows whose order fee is blank or not above zero before any mode handles them, e.g.
        // fees "0" and "-1" are removed while "12.5" stays.
        Iterator<WaybillBean> iterator = data.iterator();
        while (iterator.hasNext()) {
            WaybillBean bean = iterator.next();
            if (TextUtils.isEmpty(bean.getOrderFee()) || Float.valueOf(bean.getOrderFee()) <= 0) {
                iterator.remove();
            }
        }
        switch (currentStatus) {
            case 1:
                mWaybillAdapter.setNewInstance(data);
                // An empty first load swaps in the empty view ("暂无运单"); otherwise the list is
                // shown.
                if (data == null || data.size() == 0) {
                    showEmpty();
                } else {
                    showLoadSuccess();
                }
                break;
            case 2:
                if (data != null && data.size() != 0) {
                    mWaybillAdapter.addData(data);
                } else {
                    // An empty appended page marks the end of the data instead of adding rows.
                    viewBinding.recyclerView.isNoMoreData();
                }
                break;
            case 3:
                // A refresh replaces the rows and always ends the refresh indicator, even when the
                // result is empty.
                mWaybillAdapter.setNewInstance(data);
                if (data == null || data.size() == 0) {
                    showEmpty();
                }
                viewBinding.recyclerView.refreshCompleted();
                break;
        }
    }

    public void onRefreshFailed() {
        viewBinding.recyclerView.refreshCompleted();
    }

    public void onUpLoadFailed() {
        viewBinding.recyclerView.loadFailed();
    }

    /**
     * The event is posted before finishing so that listening screens reload; the toast is still
     * shown after finish is requested.
     */
    public void confirmSuccess() {
        EventBus.getDefault().post(new WaybillChangeEvent());
        finish();
        showToast("确认成功");
    }

    public void setLineData(List<LineBean> data) {
        // Puts an "all lines" entry at index 0 of the list passed in, changing the caller's list,
        // and keeps a reference to that list as the picker data.
        LineBean lineBean = new LineBean();
        lineBean.setLineName("全部路线");
        data.add(0, lineBean);
        this.mLineData = data;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WaybillChangeEvent event) {
        refreshData();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class tears down, matching the register call in initViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
