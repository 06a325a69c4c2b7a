/*
 * Fills one invoice row: the invoice nature picks a paper or an electronic icon, the numeric
 * status picks a label, and the title, amount and creation time are set as text.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.InvoiceBean;

import java.util.List;

public class InvoiceAdapter extends RefreshLoadAdapter<InvoiceBean, BaseViewHolder> {
    public InvoiceAdapter(Context context, int layoutResId, List<InvoiceBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceBean e, int position) {
        TextView tvStatus = helper.getView(R.id.tv_invoice_status);
        ImageView ivIcon = helper.getView(R.id.image_invoice_nature);
        // Only natures "1" and "2" set an icon; any other value leaves the image view as it was.
        switch (e.getInvoiceNature()) {
            case "1":
                ivIcon.setImageResource(R.drawable.pager_invoice);
                break;
            case "2":
                ivIcon.setImageResource(R.drawable.electron_invoice);
                break;
        }
        // Statuses outside 0 to 3 set no label here.
        switch (e.getStatus()) {
            case 0:  // 未申请
                tvStatus.setText("未开票");
                break;
            case 1:  // 已申请
                tvStatus.setText("申请中");
                break;
            case 2:  // 已开票
                tvStatus.setText("已开票");
                break;
            case 3:  // 已邮寄
                // Status 3 has no single label: nature "1" and nature "2" each get their own text,
                // and any other nature sets none.
                switch (e.getInvoiceNature()) {
                    case "1":
                        tvStatus.setText("已邮寄");
                        break;
                    case "2":
                        tvStatus.setText("已开具");
                        break;
                }
                break;
        }
        helper.setText(R.id.tv_invoice_title, e.getTitle())
                .setText(R.id.tv_invoice_amount, e.getInvoiceAmount())
                .setText(R.id.tv_time, e.getCreateTime());
    }
}
