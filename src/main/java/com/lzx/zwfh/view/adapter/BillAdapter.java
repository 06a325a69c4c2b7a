/*
 * List adapter for bill records that shows the trade number, the remark as the trade type, the
 * time and the amount. The amount text is colored by whether it is negative.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.BillBean;

import java.util.List;

public class BillAdapter extends RefreshLoadAdapter<BillBean, BaseViewHolder> {
    public BillAdapter(Context context, int layoutResId, List<BillBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean item, int pos) {
        helper.setText(R.id.tv_trade_no, item.getTradeNo())
                .setText(R.id.tv_trade_type, item.getRemark())
                .setText(R.id.tv_trade_time, item.getCreateTime());
        TextView tv_trade_amount = helper.getView(R.id.tv_trade_amount);
        String tradeMoney = item.getTradeMoney();
        tv_trade_amount.setText(tradeMoney);
        // Sign is detected by any "-" in the text, so "-12.50" gets the first color and "12.50"
        // the second; tradeMoney must be non-null because contains is called on it.
        if (tradeMoney.contains("-")) {
            tv_trade_amount.setTextColor(0xFFFA6400);
        } else {
            tv_trade_amount.setTextColor(0xFF3E9682);
        }
    }
}
