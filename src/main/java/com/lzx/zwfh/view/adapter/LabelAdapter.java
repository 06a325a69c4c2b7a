/*
 * Shows each DictBean as a CheckBox labelled with its label and keeps at most one selected label.
 * A click first reports the tapped label to the OnSelectedListener. When selection is off, the box
 * is unchecked again. Otherwise the click's checked state sets or clears the selected label, and
 * notifyDataSetChanged rebinds all rows so that convert checks only rows whose label matches.
 */
package com.lzx.zwfh.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.DictBean;

import java.util.List;

/**
 * description:标签
 */
public class LabelAdapter extends BaseQuickAdapter<DictBean, BaseViewHolder> {


    /**
     * When false, clicks still reach the listener, but no box stays checked and selected never
     * changes.
     */
    private boolean selectable;//是否可单选

    /**
     * Compared by label text, so rows that share a label are all shown checked.
     */
    private String selected;//当前选中


    public LabelAdapter(int layoutResId, @Nullable List<DictBean> data, boolean selectable) {
        super(layoutResId, data);
        this.selectable = selectable;
    }

    /**
     * Starts with a preselected label, which convert checks when the row is bound, and always
     * turns selection on.
     */
    public LabelAdapter(int layoutResId, @Nullable List<DictBean> data, String selected) {
        super(layoutResId, data);
        this.selected = selected;
        selectable = true;
    }


    @Override
    protected void convert(BaseViewHolder helper, DictBean item) {

        CheckBox view = helper.getView(R.id.tv_label);

        view.setText(item.getLabel());

        view.setOnClickListener(mOnClickListener);

        // The tag carries the label to the click listener, which reads it back with toString.
        view.setTag(item.getLabel());

        // Both branches are needed because a recycled CheckBox keeps the checked state of its
        // previous row.
        if (selected != null && selected.equals(item.getLabel())) {
            view.setChecked(true);
        } else {
            view.setChecked(false);
        }
    }


    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (mOnSelectedListener != null) {
                mOnSelectedListener.onSelected(v.getTag().toString());
            }

            CheckBox checkBox = (CheckBox) v;

            if (!selectable) {//不可选择情况
                checkBox.setChecked(false);
                return;
            }

            // The CheckBox has already toggled on this click, so tapping the checked row clears
            // the selection.
            if (checkBox.isChecked()) {
                selected = v.getTag().toString();
            } else {
                selected = null;
            }

            notifyDataSetChanged();
        }
    };

    public String getSelected() {
        return selected;
    }


    private OnSelectedListener mOnSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    public interface OnSelectedListener {

        void onSelected(String label);
    }
}
