/*
 * Shows a page of warehouse groups as icon-and-name tiles, each a quarter of the screen wide, with
 * at most one tile highlighted. The highlight is kept as a position plus the TextView last drawn
 * as selected. convert applies it when binding, selectItem moves it directly on visible views
 * without redrawing the list, and cancelSelected removes it. A selected name is drawn at 14sp,
 * others at 12sp.
 */
package com.lzx.zwfh.view.adapter;

import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.app.GlideApp;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.WarehouseGroupBean;

import java.util.List;

/**
 * 仓库子分类的适配器
 */
public class WarehouseSubTypeAdapter extends BaseQuickAdapter<WarehouseGroupBean, BaseViewHolder> {

    /**
     * Screen width over four, rounded: a 1080-pixel screen gives 270.5, cast to 270.
     */
    private int width = (int) (ScreenUtils.getScreenWidth() / 4f + 0.5f);

    //最后选中的view
    private TextView lastSelectedView;

    //最后选中的位置
    private int lastSelectedPosition;

    /**
     * lastSelectedPosition picks the tile highlighted at start; -1 starts with none.
     */
    public WarehouseSubTypeAdapter(int layoutResId, @Nullable List<WarehouseGroupBean> data, int lastSelectedPosition) {
        super(layoutResId, data);
        this.lastSelectedPosition = lastSelectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, WarehouseGroupBean item) {
        holder.itemView.getLayoutParams().width = width;
        TextView tvWarehouseType = holder.getView(R.id.tv_warehouse_type_name);
        ImageView ivWarehouseType = holder.getView(R.id.iv_warehouse_type);
        int adapterPosition = holder.getAdapterPosition();
        //显示选中的位置
        if (lastSelectedPosition == adapterPosition) {
            lastSelectedView = tvWarehouseType;
            tvWarehouseType.setSelected(true);
            tvWarehouseType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            tvWarehouseType.setSelected(false);
            tvWarehouseType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        tvWarehouseType.setText(item.getName());

        GlideApp.with(getContext()).load("https://img.oss.example/" + item.getIcon()).into(ivWarehouseType);

    }

    /**
     * 选择指定的位置
     *
     * @param position
     */
    public void selectItem(int position) {
        //如果和上次选中的位置一致，则忽略掉
        if (position == lastSelectedPosition) {
            return;
        }

        lastSelectedPosition = position;
        // When no view is returned, only the stored position changes, and convert draws the
        // highlight when that row binds.
        TextView currentTextView = (TextView) getViewByPosition(position, R.id.tv_warehouse_type_name);
        if (currentTextView != null) {
            //如果不是上次选中的view
            if (currentTextView != lastSelectedView) {
                currentTextView.setSelected(true);
                currentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                //取消上一次选中的
                if (lastSelectedView != null) {
                    lastSelectedView.setSelected(false);
                    lastSelectedView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }

                lastSelectedView = currentTextView;
            }
        }
    }

    /**
     * 取消选中的显示
     */
    public void cancelSelected() {
        if (lastSelectedView != null) {
            lastSelectedView.setSelected(false);
            lastSelectedView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        lastSelectedView = null;
        lastSelectedPosition = -1;
    }
}
