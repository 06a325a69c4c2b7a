/*
 * Fills a read-only row of order details for an invoice: order number, total amount, receiver,
 * address, goods summary and creation time.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.OrderBean;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InvoiceOrderDetailAdapter extends RefreshLoadAdapter<OrderBean, BaseViewHolder> {

    private Map<String, OrderBean> selected = new LinkedHashMap<>();

    public InvoiceOrderDetailAdapter(Context context, int layoutResId, List<OrderBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder h, OrderBean e, int position) {
        // The amount is order fee plus invoice fee plus difference fee in BigDecimal. The goods
        // read like "20kg/1.5方/3件" for weight 20, volume 1.5 and 3 pieces, and the address joins
        // its two parts with no separator.
        h.setText(R.id.tv_order_no, e.getOrderNo())
                .setText(R.id.tv_order_amount, new BigDecimal(e.getOrderFee()).add(new BigDecimal(e.getInvoiceFee())).add(new BigDecimal(e.getDiffFee())).toPlainString())
                .setText(R.id.tv_receiver, e.getReceiveName())
                .setText(R.id.tv_receive_address, e.getReceiveAddrMaps() + e.getReceiveAddrDetail())
                .setText(R.id.tv_goods_info, e.getOrderWeight() + "kg/" + e.getOrderVolume() + "方/" + e.getGoodsPieces() + "件")
                .setText(R.id.tv_order_time, e.getCreateTime())
        ;
    }
}
