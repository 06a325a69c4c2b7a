/*
 * Fills one saved invoice-title row with the title, the tax registration number and a label for
 * the invoice type.
 */
package com.lzx.zwfh.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteza.base.widget.refreshload.RefreshLoadAdapter;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.InvoiceTitleBean;

import java.util.List;

public class InvoiceTitleAdapter extends RefreshLoadAdapter<InvoiceTitleBean, BaseViewHolder> {

    public InvoiceTitleAdapter(Context context, int layoutResId, List<InvoiceTitleBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceTitleBean e, int position) {

        helper.setText(R.id.tv_invoice_title, e.getTitle())
                .setText(R.id.tv_tax_registration_certificate_no, e.getTaxNumber())
        ;
        TextView tvInvoiceType = helper.getView(R.id.tv_invoice_type);
        // Types "1" and "2" map to the general and special VAT invoice labels; any other type
        // writes no label, so the view keeps whatever text it had.
        switch (e.getType()) {
            case "1":
                tvInvoiceType.setText("增值税普通发票");
                break;
            case "2":
                tvInvoiceType.setText("增值税专用发票");
                break;
        }
    }
}
