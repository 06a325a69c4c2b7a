/*
 * Shows one invoice that arrives in the intent under "data". initViews sets up the title bar,
 * reads the InvoiceBean and calls setData, which turns its numeric and string codes into Chinese
 * labels on the bound views. The electronic-invoice button is shown only for electronic invoices
 * and enabled only when status is 3. That button opens a PDF preview of the download URL, and the
 * order button opens the invoice's orders by id.
 */
package com.lzx.zwfh.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityInvoiceDetailBinding;
import com.lzx.zwfh.entity.InvoiceBean;

public class InvoiceDetailActivity extends BaseTitleActivity {
    private ActivityInvoiceDetailBinding viewBinding;

    private InvoiceBean mInvoiceBean;//发票

    @Override
    protected View getContentView(ViewGroup parentView) {
        viewBinding = ActivityInvoiceDetailBinding.inflate(getLayoutInflater(), parentView, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("发票详情", TITLE_ALIGN_CENTER);

        // The bean must be sent as a Parcelable under key "data", because setData reads it
        // directly with no fallback.
        mInvoiceBean = getIntent().getParcelableExtra("data");

        setData();
    }

    private void setData(){
        viewBinding.tvInvoiceTitle.setText(mInvoiceBean.getTitle());
        // Type 1 is a general VAT invoice and 2 a special VAT invoice; any other value leaves the
        // type label's text unchanged.
        switch (mInvoiceBean.getType()){
            case 1:
                viewBinding.tvInvoiceType.setText("增值税普通发票");
                break;
            case 2:
                viewBinding.tvInvoiceType.setText("增值税专用发票");
                break;
        }
        viewBinding.tvInvoiceAmount.setText(mInvoiceBean.getInvoiceAmount());
        viewBinding.tvApplyTime.setText(mInvoiceBean.getCreateTime());

        // Nature is compared as a string. "1" means a paper invoice and hides the download button,
        // "2" means an electronic one and shows it, and other values change neither.
        switch (mInvoiceBean.getInvoiceNature()){
            case "1":
                viewBinding.tvInvoiceNature.setText("纸质发票");
                viewBinding.btnElectronInvoice.setVisibility(View.GONE);
                break;
            case "2":
                viewBinding.tvInvoiceNature.setText("电子发票");
                viewBinding.btnElectronInvoice.setVisibility(View.VISIBLE);

                // Status is read only for electronic invoices. Of codes 0 to 3, only 3 enables the
                // button, so a download is possible only then.
                switch (mInvoiceBean.getStatus()){
                    case 0:
                        viewBinding.tvInvoiceStatus.setText("未开票");
                        viewBinding.btnElectronInvoice.setEnabled(false);
                        break;
                    case 1:
                        viewBinding.tvInvoiceStatus.setText("申请中");
                        viewBinding.btnElectronInvoice.setEnabled(false);
                        break;
                    case 2:
                        viewBinding.tvInvoiceStatus.setText("已开票");
                        viewBinding.btnElectronInvoice.setEnabled(false);
                        break;
                    case 3:
                        viewBinding.tvInvoiceStatus.setText("已开具");
                        viewBinding.btnElectronInvoice.setEnabled(true);
                        break;
                }
                break;
        }

        // Counts the comma-separated entries of the order field; for example, "A1,B2,C3" gives 3.
        viewBinding.tvTotalNum.setText(mInvoiceBean.getInvoiceOrder().split(",").length + "");
    }

    @OnClick({R.id.title_back_btn, R.id.btn_electron_invoice, R.id.btn_invoice_order})
    void onClicked(View v) {
        Intent intent;
        // One handler is bound to all three buttons, so the view id decides which action runs.
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_electron_invoice:
                intent = new Intent(this, PDFPreviewActivity.class);
                intent.putExtra("url", mInvoiceBean.getDownloadUrl());
                startActivity(intent);
                break;
            case R.id.btn_invoice_order:
                intent = new Intent(this, InvoiceOrderDetailActivity.class);
                intent.putExtra("invoiceId", mInvoiceBean.getId());
                startActivity(intent);
                break;
        }
    }
}
