/*
 * List adapter for second-level areas. Each row's CheckTextView is checked when the row's area
 * code is in the selected map. checked and notChecked change the map and redraw at once.
 * setChecked and setClear only change the map, so the caller must refresh the list afterwards.
 */
package com.solvator.library.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.CheckTextView;
import com.solvator.library.R;
import com.solvator.library.bean.Area2Bean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 二级地址选择适配器
 */
public class AreaAdapter extends BaseQuickAdapter<Area2Bean, BaseViewHolder> {
    /**
     * Keyed by area code, so adding an area whose code is already present replaces the stored
     * entry instead of adding a second one. LinkedHashMap keeps the order in which areas were
     * added.
     */
    private Map<String, Area2Bean> selected = new LinkedHashMap<>();
    private boolean selectable = true;//是否可选

    public AreaAdapter(@LayoutRes int layoutResId, @Nullable List<Area2Bean> data, String tag) {
        super(layoutResId, data);
    }

    public AreaAdapter(@LayoutRes int layoutResId, @Nullable List<Area2Bean> data, boolean selectable) {
        super(layoutResId, data);
        this.selectable = selectable;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Area2Bean city) {
        CheckTextView tv_area = helper.getView(R.id.tv_area);
        tv_area.setText(city.getName());
        // Checked state depends only on the code lookup, not on object identity. A different
        // Area2Bean instance with the same code still shows as checked.
        if (selected.get(city.getCode()) != null) {
            //有选中
            tv_area.setChecked(true);
        } else {
            tv_area.setChecked(false);
        }
    }


    public void checked(Area2Bean area2Bean) {
        selected.put(area2Bean.getCode(), area2Bean);
        notifyDataSetChanged();
    }

    /**
     * Does not redraw. Call notifyDataSetChanged later, or use checked to update the view straight
     * away.
     */
    public void setChecked(Area2Bean area2Bean) {
        selected.put(area2Bean.getCode(), area2Bean);
    }

    public void setChecked(List<Area2Bean> area2Bean) {
        for (Area2Bean bean : area2Bean) {
            selected.put(bean.getCode(), bean);
        }
    }

    public void checked(List<Area2Bean> area2Bean) {
        for (Area2Bean bean : area2Bean) {
            selected.put(bean.getCode(), bean);
        }
        notifyDataSetChanged();
    }

    public void notChecked(Area2Bean area2Bean) {
        selected.remove(area2Bean.getCode());
        notifyDataSetChanged();
    }

    /**
     * Like setChecked, this leaves rows already drawn showing their old state until the list is
     * refreshed.
     */
    public void setClear() {
        selected.clear();
    }
}
