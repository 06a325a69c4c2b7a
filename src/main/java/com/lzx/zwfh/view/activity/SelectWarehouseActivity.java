/*
 * Shows warehouses as three linked lists: paged types along the top, the chosen type's groups on
 * the left, and the chosen group's warehouses on the right. The groups come from
 * SelectWarehousePresenter.getWarehouseGroupList. updateWarehouseGroup then shows the first type's
 * groups and selects group 0. loadWarehouseList asks for that group's warehouses, and
 * updateWarehouse displays them. selectWarehousePosition holds the chosen group index across these
 * calls. Tapping a warehouse either opens WarehouseActivity or returns it as the "warehouse"
 * extra, depending on the "fromHome" extra.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.solteza.base.view.loadadapter.ListLoadAdapter;
import com.solteza.base.widget.Gloading;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivitySelectWarehouseBinding;
import com.lzx.zwfh.entity.WarehouseBean;
import com.lzx.zwfh.entity.WarehouseGroupBean;
import com.lzx.zwfh.presenter.SelectWarehousePresenter;
import com.lzx.zwfh.view.adapter.WarehouseAdapter;
import com.lzx.zwfh.view.adapter.WarehouseGroupAdapter;
import com.lzx.zwfh.view.adapter.WarehouseTypeAdapter;

import java.util.List;

public class SelectWarehouseActivity extends BaseTitleActivity<SelectWarehousePresenter> {

    private ActivitySelectWarehouseBinding viewBinding;

    private WarehouseTypeAdapter mWarehouseTypeAdapter;
    private WarehouseGroupAdapter mWarehouseGroupAdapter;
    private WarehouseAdapter mWarehouseAdapter;
    /**
     * Kept as a field so its empty hint can be changed once the groups have loaded.
     */
    private ListLoadAdapter listLoadAdapter = null;
    /**
     * Stays -1 until groups arrive or a type is tapped. Both of those set it to a real index.
     */
    private int selectWarehousePosition = -1;
    private boolean fromHome;

    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivitySelectWarehouseBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        listLoadAdapter = new ListLoadAdapter();
        // At first the loading states cover the whole content area, and a retry repeats the group
        // request.
        Gloading.initDefault(listLoadAdapter);
        mHolder = Gloading.getDefault().wrap(viewBinding.content)
                .withRetry(new Runnable() {
                    @Override
                    public void run() {
                        //重试的逻辑
                        loadData();
                    }
                });
        mPresenter = new SelectWarehousePresenter(this);
        // Without the extra, a tap on a warehouse returns it to the caller instead of opening
        // WarehouseActivity.
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("选择仓库", TITLE_ALIGN_CENTER);
        initListView();
        loadData();
    }

    private void initListView() {
        mWarehouseTypeAdapter = new WarehouseTypeAdapter(R.layout.item_recycler_view, null);
        mWarehouseGroupAdapter = new WarehouseGroupAdapter(R.layout.item_warehouse_group, null);
        mWarehouseAdapter = new WarehouseAdapter(R.layout.item_warehouse, null);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置横向
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.topRecyclerView.setLayoutManager(manager);
        // Makes the horizontal type list settle on one item per fling.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(viewBinding.topRecyclerView);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        viewBinding.leftRecyclerView.setLayoutManager(manager1);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        viewBinding.rightRecyclerView.setLayoutManager(manager2);

        viewBinding.topRecyclerView.setAdapter(mWarehouseTypeAdapter);
        viewBinding.leftRecyclerView.setAdapter(mWarehouseGroupAdapter);
        viewBinding.rightRecyclerView.setAdapter(mWarehouseAdapter);

        mWarehouseTypeAdapter.setOnCustomItemClickListener(new WarehouseTypeAdapter.OnCustomItemClickListener() {
            @Override
            public void onItemClick(List<WarehouseGroupBean.HouseGroupVosBean> houseGroupVos) {
                mWarehouseGroupAdapter.setNewInstance(houseGroupVos);
                // Switching type always reselects that type's first group. If the type has no
                // groups, the warehouse list is emptied instead.
                selectWarehousePosition = 0;
                if(houseGroupVos != null && houseGroupVos.size()>0){
                    loadWarehouseList();
                }else{
                    updateWarehouse(null);
                }
            }
        });

        mWarehouseGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped group's index is stored before loading, because loadWarehouseList
                // reads the field to highlight and look up the group.
                selectWarehousePosition = position;
               loadWarehouseList();
            }
        });

        mWarehouseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Both branches read the warehouse at the tapped position and pass it as a
                // Parcelable under the key "warehouse".
                if (fromHome) {

                    Intent intent = new Intent(SelectWarehouseActivity.this, WarehouseActivity.class);
                    WarehouseBean warehouseBean = mWarehouseAdapter.getData().get(position);
                    intent.putExtra("warehouse", (Parcelable) warehouseBean);
                    startActivity(intent);
                } else {
                    // 返回选中
                    Intent intent = new Intent();
                    WarehouseBean warehouseBean = mWarehouseAdapter.getData().get(position);
                    intent.putExtra("warehouse", (Parcelable) warehouseBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 获取仓库分组
     */
    private void loadWarehouseGroup() {
        mPresenter.getWarehouseGroupList();
    }

    /**
     * 历史仓库
     */
    private void loadHistoryWarehouse(){
        mPresenter.getHistoryWarehouseList();
    }

    @OnClick({R.id.title_back_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

    protected void loadData() {
        showLoading();
        loadWarehouseGroup();
    }

    /**
     * Highlights the group before requesting its warehouses. selectWarehousePosition must be a
     * valid index into the current group list; with no groups the empty state is shown.
     */
    private void loadWarehouseList(){
        if (mWarehouseGroupAdapter.getData().isEmpty()) {
            updateWarehouse(null);
            return;
        }
        mWarehouseGroupAdapter.selectItem(selectWarehousePosition);
        // The group id from the selected entry decides which warehouses the presenter requests.
        WarehouseGroupBean.HouseGroupVosBean bean = mWarehouseGroupAdapter.getData().get(selectWarehousePosition);
        mPresenter.getWarehouseList(bean.getId());
    }

    /**
     * 更新分组的数据
     * @param groups 仓库分组
     */
    public void updateWarehouseGroup(List<WarehouseGroupBean> groups) {
        // With no types, or no groups in the first type, the warehouse list shows its empty
        // state instead of indexing into an empty list. The first type's groups are
        // shown by default.
        mWarehouseTypeAdapter.setNewInstance(groups);
        List<WarehouseGroupBean.HouseGroupVosBean> houseGroupVos =
                (groups != null && groups.size() > 0) ? groups.get(0).getHouseGroupVos() : null;
        mWarehouseGroupAdapter.setNewInstance(houseGroupVos);
        // This marks the whole content area as loaded before mHolder is replaced. After the
        // replacement, showLoading, showEmpty and showLoadSuccess affect only the right-hand
        // warehouse list. The retry then reloads only the currently selected group.
        showLoadSuccess();
        // Changed on the shared default adapter before the new wrap below, so the warehouse list's
        // empty state uses this hint.
        listLoadAdapter.setEmptyHint("暂无数据");
        mHolder = Gloading.getDefault().wrap(viewBinding.rightRecyclerView)
                .withRetry(new Runnable() {
                    @Override
                    public void run() {
                        //重试的逻辑
                        loadWarehouseList();
                    }
                });
        selectWarehousePosition = 0;
        loadWarehouseList();
    }

    public void updateWarehouse(List<WarehouseBean> warehouses) {
        mWarehouseAdapter.setNewInstance(warehouses);
        // A null or empty list shows the right-hand holder's empty state, or the whole content
        // area's empty state if called before the groups arrive.
        if (warehouses == null || warehouses.size() == 0) {
            showEmpty();
        } else {
            showLoadSuccess();
        }
    }

    @Override
    public void onDestroy() {
        // Only calls the parent method. No extra cleanup is done here.
        super.onDestroy();
    }
}
