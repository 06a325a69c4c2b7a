/*
 * Lists orders with a checkbox each and keeps the checked orders in a map keyed by order id, so
 * selection outlives row recycling. One shared checkbox listener updates the map and notifies an
 * optional callback; convert restores each box from the map, and checkAll fills or empties the map
 * and redraws.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.OrderBean;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InvoiceOrderAdapter extends RefreshLoadAdapter<OrderBean, BaseViewHolder> {

    /**
     * Iterates in the order in which orders were checked, and keeps entries for rows that are off
     * screen.
     */
    private Map<String, OrderBean> selected = new LinkedHashMap<>();
    /**
     * 15dp in pixels, rounded to the nearest pixel by adding 0.5 before truncation; used as the
     * checkbox's left and right padding.
     */
    private int dp15;
    private OnCheckChangedListener mOnCheckChangedListener;

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            OrderBean orderBean = (OrderBean) buttonView.getTag();
            if (isChecked) {
                selected.put(orderBean.getId(), orderBean);
            } else {
                selected.remove(orderBean.getId());
            }
            if (mOnCheckChangedListener != null) {
                mOnCheckChangedListener.onCheckChanged();
            }
        }
    };

    public InvoiceOrderAdapter(Context context, int layoutResId, List<OrderBean> data) {
        super(context, layoutResId, data);
        dp15 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean e, int position) {
        CheckBox checkBox = helper.getView(R.id.check_box);
        // The tag must be set before setChecked below. On a recycled box the state change fires
        // the listener, which reads the tag, so the current order is added or removed and not the
        // row's previous one.
        checkBox.setTag(e);
        checkBox.setOnCheckedChangeListener(mOnCheckedChangeListener);
        checkBox.setVisibility(View.VISIBLE);
        if (selected.get(e.getId()) != null) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setPadding(dp15, checkBox.getPaddingTop(), dp15, checkBox.getPaddingBottom());
        checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_drawable, 0, 0, 0);

        // Order, invoice and difference fees are summed as BigDecimal and printed without an
        // exponent; for example 100.5, 6.25 and 0 give 106.75.
        helper.setText(R.id.tv_order_no, e.getOrderNo())
                .setText(R.id.tv_order_amount, new BigDecimal(e.getOrderFee()).add(new BigDecimal(e.getInvoiceFee())).add(new BigDecimal(e.getDiffFee())).toPlainString())
                .setText(R.id.tv_send_address, e.getSenderAddrMaps() + e.getSenderAddrDetail())
                .setText(R.id.tv_receive_address, e.getReceiveAddrMaps() + e.getReceiveAddrDetail());
        if (e.isInvoice()) { // 可开票添加税务标志
            helper.setGone(R.id.icon_tax_flag, false);
        } else {
            helper.setGone(R.id.icon_tax_flag, true);
        }
    }

    public Map<String, OrderBean> getSelectedData() {
        return selected;
    }

    /**
     * Checking all adds only the items currently in the adapter's data, and unchecking clears
     * every entry. The rebind then sets each box, and any box whose state changes notifies the
     * callback through the shared listener.
     */
    public void checkAll(boolean isAllChecked) {
        if (isAllChecked) {
            for (OrderBean orderBean : getData()) {
                selected.put(orderBean.getId(), orderBean);
            }
        } else {
            selected.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

    public interface OnCheckChangedListener {
        void onCheckChanged();
    }
}
