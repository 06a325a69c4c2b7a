/*
 * Lists the lines available for an order, with a single selection held as a bean. A click sets or
 * clears selected from the box's toggled state, and notifyDataSetChanged rebinds every row so that
 * convert leaves checked only the row whose line number matches. getSelectedData returns that bean
 * or null.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.OrderLineBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * description:可用线路列表
 */
public class OrderLineAdapter extends RefreshLoadAdapter<OrderLineBean, BaseViewHolder> {

    public OrderLineAdapter(Context context, int layoutResId, @Nullable List<OrderLineBean> data) {
        super(context, layoutResId, data);
        dp15 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics()) + 0.5f);

    }


    private int dp15 = 0;

    /**
     * Matched by line number rather than by reference, so the row stays checked after the list is
     * reloaded with new bean objects.
     */
    private OrderLineBean selected;//当前选中

    @Override
    protected void convert(BaseViewHolder helper, OrderLineBean item, int position) {


        //绑定选中状态
        CheckBox checkBox = helper.getView(R.id.check_box);
        checkBox.setTag(item);
        checkBox.setOnClickListener(mOnClickListener);
        checkBox.setVisibility(View.VISIBLE);

        // The else branch resets a recycled box that was checked for another row.
        if (selected != null && selected.getLineNo().equals(item.getLineNo())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // An empty total counts as "0", and the value is cut rather than rounded to two decimals:
        // "12.349" gives "12.34", "-1.231" gives "-1.24", and "" gives "0.00".
        String price = new BigDecimal(TextUtils.isEmpty(item.getTotalFee()) ? "0" : item.getTotalFee()).setScale(2, RoundingMode.FLOOR).toPlainString();

        helper.setText(R.id.tv_line_name, item.getLineName())
                .setText(R.id.tv_line_address, item.getEntrepotAddrMaps())
                .setText(R.id.tv_line_info, item.getRemark())
                .setText(R.id.tv_line_price, price);
    }


    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckBox checkBox = (CheckBox) v;

            // The box has already toggled on this click, so tapping the selected row unchecks it
            // and clears the selection.
            if (checkBox.isChecked()) {
                selected = (OrderLineBean) v.getTag();
            } else {
                selected = null;
            }

            notifyDataSetChanged();
        }
    };

    /**
     * 获取选中线路
     */
    public OrderLineBean getSelectedData() {
        return selected;
    }
}
