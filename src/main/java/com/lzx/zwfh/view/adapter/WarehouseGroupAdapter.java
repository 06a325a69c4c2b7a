/*
 * Shows warehouse groups as text labels whose selected state comes from each bean's isSelected
 * flag, and lets callers make one group the only selected one.
 */
package com.lzx.zwfh.view.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.WarehouseGroupBean;

import java.util.List;

public class WarehouseGroupAdapter extends BaseQuickAdapter<WarehouseGroupBean.HouseGroupVosBean, BaseViewHolder> {
    public WarehouseGroupAdapter(int layoutResId, @Nullable List<WarehouseGroupBean.HouseGroupVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WarehouseGroupBean.HouseGroupVosBean item) {
        TextView textView = holder.getView(R.id.tv_group_name);
        // The selected flag lets the label's state-based styling mark the chosen group.
        textView.setSelected(item.isSelected);
        textView.setText(item.getName());

    }

    /**
     * 选择指定的位置
     *
     * @param position
     */
    public void selectItem(int position) {
        // Clears every other flag and sets only the one at position, then redraws all rows; a
        // position outside the list leaves nothing selected.
        for (int i = 0; i < getData().size(); i++) {
            WarehouseGroupBean.HouseGroupVosBean item = getData().get(i);
            if (i == position) {
                //这是点击的
                item.isSelected = true;
            } else {
                item.isSelected = false;
            }
        }
        notifyDataSetChanged();
    }
}
