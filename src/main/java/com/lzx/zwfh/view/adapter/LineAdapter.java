/*
 * Binds route rows with start, end, name and collection place, and in selectable mode keeps a
 * multi-selection keyed by line id. setSelectedData seeds ids with no bean. convert checks rows
 * whose id is present and stores the bound bean under that id, while the checked-change listener
 * adds or removes beans as boxes change. getSelectedData returns the live map itself, so callers
 * see later changes, and an id that is seeded but never bound keeps a null value.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.LineBean;
import com.solvator.library.utils.FindPlaceUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * description:线路列表
 */
public class LineAdapter extends RefreshLoadAdapter<LineBean, BaseViewHolder> {

    public LineAdapter(Context context, int layoutResId, @Nullable List<LineBean> data, boolean isSelectAble) {
        super(context, layoutResId, data);
        this.isSelectAble = isSelectAble;
    }


    /**
     * Fixed in the constructor; when false, the check box is hidden and the edit button shown.
     */
    private boolean isSelectAble;//是否可多选

    /**
     * LinkedHashMap keeps ids in the order they were first added.
     */
    private Map<String, LineBean> selected = new LinkedHashMap<>();//多选


    @Override
    protected void convert(BaseViewHolder helper, LineBean item, int position) {

        TextView startPlaceView = helper.getView(R.id.tv_start_place);
        TextView endPlaceView = helper.getView(R.id.tv_end_place);
        startPlaceView.setText(item.getStartName());
        endPlaceView.setText(item.getEndName());

        helper.setText(R.id.tv_line_name, item.getLineName())
                .setText(R.id.tv_collection_place, item.getEntrepotAddrMaps());

        if (isSelectAble) {
            CheckBox checkBox = helper.getView(R.id.check_box);
            // The listener is attached before the checked state is set, so a state change made
            // here also runs it with this row's bean as the tag.
            checkBox.setTag(item);
            checkBox.setOnCheckedChangeListener(mOnCheckedChangeListener);
            checkBox.setVisibility(View.VISIBLE);
            helper.setGone(R.id.btn_edit, true);


            // Lookup is by id, so ids given to setSelectedData show as checked when bound, and
            // the bound row's bean is stored under its id.
            if (selected.containsKey(item.getId())) {
                selected.put(item.getId(), item);
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

        } else {
            helper.setGone(R.id.check_box, true);
            helper.setGone(R.id.btn_edit, false);
        }


        // Line state 1 shows the state label and 0 hides it; any other value changes nothing here.
        switch (item.getLineState()) {
            case 0:
                helper.setGone(R.id.tv_line_state, true);
                break;

            case 1:
                helper.setGone(R.id.tv_line_state, false);
                break;
        }
    }


    /**
     * 选中监听
     */

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Reads the bean that convert stored on the box, so it refers to the row the box is
            // currently bound to.
            LineBean tag = (LineBean) buttonView.getTag();

            if (isChecked) {
                selected.put(tag.getId(), tag);
            } else {
                selected.remove(tag.getId());
            }
        }
    };

    /**
     * 获取选中的线路
     */
    public Map<String, LineBean> getSelectedData() {
        return selected;
    }


    /**
     * 根据传入的线路id设置选中
     */
    public void setSelectedData(List<String> oldLineIds) {

        // A null list leaves the selection unchanged; ids are added to the existing entries, not
        // put in place of them.
        if (oldLineIds == null) {
            return;
        }

        //将传入的线路id加入选中
        for (String id : oldLineIds) {
            // Ids are stored without a bean; convert puts the bean in when its row is bound.
            selected.put(id, null);
        }

    }


    private FindPlaceUtil mFindPlaceUtil = new FindPlaceUtil();
}
