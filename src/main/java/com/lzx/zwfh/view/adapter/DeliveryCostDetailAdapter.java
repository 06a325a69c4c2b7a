/*
 * Two-level editable fee table. Each outer row is a mileage range with a title and an inner
 * RecyclerView of weight ranges, and a new DeliveryCostDetailSubAdapter is built for that inner
 * list on every bind. The edit flag and the change listener are held here and handed to each inner
 * adapter when its row binds. Edits are written straight into the RangeWeightsBean objects.
 * getEditData then checks that every field is filled before returning the same list.
 */
package com.lzx.zwfh.view.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.RangeMileagesBean;
import com.lzx.zwfh.entity.RangeWeightsBean;

import java.util.List;

public class DeliveryCostDetailAdapter extends BaseQuickAdapter<RangeMileagesBean, BaseViewHolder> {
    private boolean editAble;

    /**
     * notifyDataSetChanged rebinds every row, which builds new inner adapters that carry the new
     * flag; without it, rows already shown would keep the old editable state.
     */
    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
        notifyDataSetChanged();
    }

    public DeliveryCostDetailAdapter(int layoutResId, List<RangeMileagesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RangeMileagesBean item) {
        helper.setText(R.id.tv_interval_top, item.getDescribe());

        // The inner list gets a new layout manager and adapter each time the row binds, because a
        // recycled row may hold a different mileage range.
        RecyclerView recyclerView = helper.getView(R.id.sub_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        DeliveryCostDetailSubAdapter adapter = new DeliveryCostDetailSubAdapter(R.layout.item_delivery_cost_detail_sub, item.getMileageWeights(), editAble);
        recyclerView.setHasFixedSize(true);//让RecyclerView避免重新计算大小(固定宽高时设置可以提高效率)
        // Suppressing layout also blocks scrolling inside the inner list, so gestures scroll only
        // the outer list.
        recyclerView.suppressLayout(true);
        recyclerView.setAdapter(adapter);

        // The listener is read at bind time, so setOnItemEditChangeListener must be called before
        // rows bind, or be followed by a refresh, for the inner rows to report edits.
        adapter.setOnItemEditChangeListener(mOnItemEditChangeListener);
    }

    /**
     * Returns null as soon as any weight range has an empty first weight, first fee or extend fee;
     * otherwise it returns the adapter's own backing list, including any edits made in the inner
     * rows.
     */
    public List<RangeMileagesBean> getEditData() {
        for (RangeMileagesBean rangeMileagesBean : getData()) {
            for (RangeWeightsBean rangeWeightsBean : rangeMileagesBean.getMileageWeights()) {
                if (TextUtils.isEmpty(rangeWeightsBean.getFirstWeight())) {
                    return null;
                } else if (TextUtils.isEmpty(rangeWeightsBean.getFirstFee())) {
                    return null;
                } else if (TextUtils.isEmpty(rangeWeightsBean.getExtendFee())) {
                    return null;
                }
            }
        }
        return getData();
    }

    private DeliveryCostDetailSubAdapter.OnItemEditChangeListener mOnItemEditChangeListener;

    public void setOnItemEditChangeListener(DeliveryCostDetailSubAdapter.OnItemEditChangeListener onItemEditChangeListener) {
        mOnItemEditChangeListener = onItemEditChangeListener;
    }
}
