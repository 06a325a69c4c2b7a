/*
 * List adapter for delivery orders that shows the sender and receiver titles, a goods summary, the
 * loading time, the freight and a markup tag. The goods summary is a goods breakdown when all
 * goods fields are present and non-zero, and a vehicle description otherwise.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.DeliveryOrderBean;

import java.util.List;

public class DeliveryOrderAdapter extends RefreshLoadAdapter<DeliveryOrderBean, BaseViewHolder> {

    private int dp16;

    public DeliveryOrderAdapter(Context context, int layoutResId, List<DeliveryOrderBean> data, boolean showAddPrice) {
        super(context, layoutResId, data);
        // Converts 16dp to pixels, rounding by adding 0.5 before truncation.
        dp16 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.getResources()
                .getDisplayMetrics()) + 0.5f);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryOrderBean item, int pos) {
        String orderGoodsDetailDesc;
        // Weight, volume and pieces are parsed as floats, so any non-empty value must be numeric
        // text; a zero in any of them switches the summary to the vehicle form.
        if (!TextUtils.isEmpty(item.getGoodsName())
                && !TextUtils.isEmpty(item.getPackageType())
                && !TextUtils.isEmpty(item.getOrderWeight()) && Float.valueOf(item.getOrderWeight()) != 0
                && !TextUtils.isEmpty(item.getOrderVolume()) && Float.valueOf(item.getOrderVolume()) != 0
                && !TextUtils.isEmpty(item.getGoodsPieces()) && Float.valueOf(item.getGoodsPieces()) != 0) {
            // For example, pieces "3", weight "120", volume "1.5", goods "X" and package "Y" give
            // "3件 | 120kg | 1.5m³ | X | Y".
            orderGoodsDetailDesc = item.getGoodsPieces() + "件 | " + item.getOrderWeight() + "kg | " + item.getOrderVolume() + "m³ | " + item.getGoodsName() + " | " + item.getPackageType();
        } else {
            orderGoodsDetailDesc = item.getCarType() + " | " + item.getCarLong();
        }
        helper
                .setText(R.id.tv_send_city, item.getSenderAddrTitle())
                .setText(R.id.tv_receive_city, item.getReceiveAddrTitle())
                .setText(R.id.tv_goods_desc, orderGoodsDetailDesc)
                .setText(R.id.tv_loading_time, item.getLoadTime())
                .setText(R.id.tv_freight, item.getOrderFee());
        // The added-price tag is visible only for marked-up orders.
        if (item.isMarkup()) {
            helper.setGone(R.id.tv_is_added_price, false);
        } else {
            helper.setGone(R.id.tv_is_added_price, true);
        }
    }
}
