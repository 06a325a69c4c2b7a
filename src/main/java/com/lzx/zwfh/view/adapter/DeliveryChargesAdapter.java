/*
 * List adapter for delivery charge records, which are the records nested inside
 * DeliveryChargesBean's data. It shows the order number and fee, and it shows the sender and
 * receiver addresses.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.DeliveryChargesBean;

import java.util.List;

public class DeliveryChargesAdapter extends RefreshLoadAdapter<DeliveryChargesBean.DataBean.RecordsBean, BaseViewHolder> {
    public DeliveryChargesAdapter(Context context, int layoutResId, List<DeliveryChargesBean.DataBean.RecordsBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryChargesBean.DataBean.RecordsBean item, int pos) {
        helper.setText(R.id.tv_order_no, item.getOrderNo())
                .setText(R.id.tv_order_amount, item.getOrderFee())
                .setText(R.id.tv_send_address, item.getSenderAddrMaps() + item.getSenderAddrDetail())
                .setText(R.id.tv_receive_address, item.getReceiveAddrMaps() + item.getReceiveAddrDetail());
    }
}
