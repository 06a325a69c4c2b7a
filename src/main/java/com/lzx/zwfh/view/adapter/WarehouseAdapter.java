/*
 * Binds each warehouse into a row showing its name and the text from getAddrMaps, relying on the
 * base quick adapter for inflation and holder creation.
 */
package com.lzx.zwfh.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.WarehouseBean;

import java.util.List;

public class WarehouseAdapter extends BaseQuickAdapter<WarehouseBean, BaseViewHolder> {
    public WarehouseAdapter(int layoutResId, @Nullable List<WarehouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WarehouseBean item) {
        // Both views are filled in one chained call on the holder.
        holder.setText(R.id.tv_warehouse_name, item.getName())
                .setText(R.id.tv_warehouse_address, item.getAddrMaps());

    }
}
