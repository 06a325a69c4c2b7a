/*
 * Splits a list of warehouse groups into pages of four and shows each page as a horizontal strip
 * backed by its own WarehouseSubTypeAdapter. The page count and the child adapters are rebuilt
 * from the list in the constructor and in setNewInstance, and getItemCount reports pages rather
 * than groups. A tap in any strip clears the highlight in every page, highlights the tapped tile,
 * and passes that group's HouseGroupVos to the custom listener.
 */
package com.lzx.zwfh.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.WarehouseGroupBean;

import java.util.ArrayList;
import java.util.List;

public class WarehouseTypeAdapter extends BaseQuickAdapter<WarehouseGroupBean, BaseViewHolder> {

    private int count;
    private List<WarehouseSubTypeAdapter> mWarehouseSubTypeAdapters;

    private OnCustomItemClickListener mOnCustomItemClickListener;

    public WarehouseTypeAdapter(int layoutResId, @Nullable List<WarehouseGroupBean> data) {
        super(layoutResId, data);
        calculateCount(data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WarehouseGroupBean item) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        int adapterPosition = holder.getAdapterPosition();
        // Pages are looked up by adapter position, which relies on calculateCount building exactly
        // count child adapters.
        final WarehouseSubTypeAdapter warehouseSubTypeAdapter = mWarehouseSubTypeAdapters.get(adapterPosition);
        recyclerView.setAdapter(warehouseSubTypeAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // Installed on every bind, replacing the previous listener on the same child adapter.
        // Cancelling across all pages before selecting leaves a single highlighted tile, even when
        // the previous one sat in another page.
        warehouseSubTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //取消上一次点击的item显示
                cancelLastSelected();
                //选择点击的item显示
                warehouseSubTypeAdapter.selectItem(position);

                if (mOnCustomItemClickListener != null) {
                    List<WarehouseGroupBean> data = warehouseSubTypeAdapter.getData();
                    mOnCustomItemClickListener.onItemClick(data.get(position).getHouseGroupVos());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void setNewInstance(List<WarehouseGroupBean> list) {
        // Count and child adapters are rebuilt before super refreshes the list, so the redraw sees
        // the new page count.
        calculateCount(list);
        super.setNewInstance(list);
    }

    /**
     * 计算需要多少个界面显示
     *
     * @param data
     */
    private void calculateCount(List<WarehouseGroupBean> data) {
        mWarehouseSubTypeAdapters = new ArrayList<>();
        // Ten groups give ceil(10 / 4) = 3 pages covering 0-4, 4-8 and 8-10; a null or empty list
        // gives zero pages and no child adapters.
        count = (data == null || data.size() == 0) ? 0 : (int) Math.ceil(data.size() / 4f);
        for (int i = 0; i < count; i++) {
            int start = i * 4;
            int end = start + 4;
            if (end > data.size()) {
                end = data.size();
            }
            // subList is a view backed by the given list. Only the first page starts with its tile
            // 0 highlighted; the rest start with none (-1).
            List<WarehouseGroupBean> warehouseGroupBeans = data.subList(start, end);
            //把选中的第一页的item作为默认选中
            WarehouseSubTypeAdapter warehouseSubTypeAdapter = new WarehouseSubTypeAdapter(R.layout.item_warehouse_type, warehouseGroupBeans, i == 0 ? 0 : -1);
            mWarehouseSubTypeAdapters.add(warehouseSubTypeAdapter);
        }
    }

    /**
     * 取消选中的item显示
     */
    private void cancelLastSelected() {
        for (WarehouseSubTypeAdapter warehouseSubTypeAdapter : mWarehouseSubTypeAdapters) {
            warehouseSubTypeAdapter.cancelSelected();
        }
    }

    public interface OnCustomItemClickListener {
        void onItemClick(List<WarehouseGroupBean.HouseGroupVosBean> data);
    }

    public void setOnCustomItemClickListener(OnCustomItemClickListener onCustomItemClickListener) {
        mOnCustomItemClickListener = onCustomItemClickListener;
    }
}
