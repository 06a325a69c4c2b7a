/*
 * List adapter for cash-out records that shows the trade number, the apply time, a status label
 * mapped from the numeric state, and the actual amount.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.CashOutRecordBean;

import java.util.List;

public class CashOutRecordAdapter extends RefreshLoadAdapter<CashOutRecordBean, BaseViewHolder> {
    public CashOutRecordAdapter(Context context, int layoutResId, List<CashOutRecordBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashOutRecordBean item, int pos) {
        helper.setText(R.id.tv_trade_no, item.getTradeNo())
                .setText(R.id.tv_time, item.getApplyTime());
        int status = item.getState();
//        -1 已拒绝, 0 申请中, 1 已打款
        switch (status) {
            case -1:
                helper.setText(R.id.tv_status, "已拒绝");
                break;
            case 0:
                helper.setText(R.id.tv_status, "申请中");
                break;
            case 1:
                helper.setText(R.id.tv_status, "已打款");
                break;
        }
        TextView tv_amount = helper.getView(R.id.tv_amount);
        // The amount is always shown as an outflow by prefixing "-", so an actual money of "100"
        // displays as "-100".
        tv_amount.setText("-" + item.getActualMoney());
    }


}
