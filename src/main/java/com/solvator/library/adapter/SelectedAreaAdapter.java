/*
 * Adapter for the areas already chosen, showing at most maxCount rows. Each row's delete button
 * carries its area code as a tag. One shared listener removes the first item with that code,
 * refreshes the list and reports the removal. addItem enforces the cap and removes a nationwide
 * entry before adding. hasContain checks membership by code.
 */
package com.solvator.library.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvator.library.R;
import com.solvator.library.bean.Area2Bean;

import java.util.List;

/**
 *  选中了的二级地址适配器
 */
public class SelectedAreaAdapter extends BaseQuickAdapter<Area2Bean, BaseViewHolder> {
    private int maxCount;
    private MyOnClickListener myOnClickListener;
    private OnRemoveListener mOnRemoveListener;

    public SelectedAreaAdapter(@LayoutRes int layoutResId, @Nullable List<Area2Bean> data, String tag, int maxCount) {
        super(layoutResId, data);
        this.maxCount = maxCount;
        myOnClickListener = new MyOnClickListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, Area2Bean city) {
        final CheckBox tv_area = helper.getView(R.id.tv_area);
        View btn_delete = helper.getView(R.id.btn_delete);
        // One listener instance serves every row; the tag set below tells it which area to remove.
        btn_delete.setOnClickListener(myOnClickListener);
        tv_area.setText(city.getName());
        btn_delete.setTag(city.getCode());
    }

    @Override
    public int getItemCount() {
        // Returns min(data size, maxCount). For example, 7 items with maxCount 5 shows 5 rows; the
        // extra items stay in the data but are not displayed.
        if (super.getItemCount() < maxCount) {
            return super.getItemCount();
        }
        return maxCount;
    }

    public boolean addItem(Area2Bean area2Bean) {
        // The cap is checked before the nationwide entry is dropped. A full list that holds "00"
        // therefore still returns false.
        if (getItemCount() < maxCount) {
            for (Area2Bean bean : getData()) {
                if ("00".equals(bean.getCode()) || "全国".equals(bean.getName())) {
                    // The loop breaks right after removing, so the for-each never continues over a
                    // list it has changed.
                    getData().remove(bean);
                    notifyDataSetChanged();
                    break;
                }
            }
            super.addData(area2Bean);
            return true;
        }
        return false;
    }

    /**
     * Matches by code only. A null data list counts as not containing the area.
     */
    public boolean hasContain(Area2Bean area2Bean) {
        if (getData() == null) return false;
        boolean isContain = false;
        for (Area2Bean bean : getData()) {
            if (bean.getCode().equals(area2Bean.getCode())) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        mOnRemoveListener = onRemoveListener;
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            String code = (String) v.getTag();
            for (Area2Bean bean : getData()) {
                if (bean.getCode().equals(code)) {
                    // The loop breaks straight after this removal, for the same reason as in
                    // addItem. The listener is called after the list has been updated, so it sees
                    // the list without the removed bean.
                    getData().remove(bean);
                    notifyDataSetChanged();
                    if (mOnRemoveListener != null) {
                        mOnRemoveListener.onRemove(bean);
                    }
                    break;
                }
            }
        }
    }

    public interface OnRemoveListener {
        void onRemove(Area2Bean bean);
    }
}
