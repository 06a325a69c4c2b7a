/*
 * Collects invoice details for a set of orders and submits them, either straight to the presenter
 * or through a tax payment. initViews reads orderIds, orderNum and type from the intent, defaults
 * the nature to electronic and calls unInvoiceOrder. needRepairTax then shows the confirm button
 * and decides whether tax is owed, while unInvoiceOrderFailed hides it. Chosen values live as view
 * tags: the nature code on tvInvoiceNature, the title id on tvInvoiceTitle and the address id on
 * tvPostAddress. Any InvoiceOrderChangeEvent received while registered closes the screen.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lxj.xpopup.XPopup;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityAddInvoiceBinding;
import com.lzx.zwfh.entity.InvoiceBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.entity.OrderTaxDetailBean;
import com.lzx.zwfh.event.InvoiceOrderChangeEvent;
import com.lzx.zwfh.presenter.AddInvoicePresenter;
import com.lzx.zwfh.view.adapter.SimpleOptionAdapter;
import com.lzx.zwfh.view.dialog.BottomListPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddInvoiceActivity extends BaseTitleActivity<AddInvoicePresenter> {
    private static final int SELECT_INVOICE_TITLE_REQUEST_CODE = 1;
    private static final int SELECT_POST_ADDRESS_REQUEST_CODE = 2;

    private ActivityAddInvoiceBinding viewBinding;
    private String orderIds;
    private String orderNum;
    private BottomListPopup mBottomListPopup;
    /**
     * Created on the first submit and reused after that, so each later submit overwrites the
     * fields of the same object.
     */
    private InvoiceBean mInvoiceBean;

    /**
     * Set only by needRepairTax. While it is false, submit saves directly instead of opening
     * PayActivity.
     */
    private boolean needRepairTax;
    /**
     * Read from the intent extra. A value of 1 selects saveMonthlyInvoice; any other value,
     * including the default -1, selects saveInvoice.
     */
    private int type = -1;

    @Override
    protected View getContentView(ViewGroup parentView) {
        viewBinding = ActivityAddInvoiceBinding.inflate(getLayoutInflater(), parentView, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onEvent receives events for the whole
        // life of the screen.
        EventBus.getDefault().register(this);

        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        setTitle("开具发票", TITLE_ALIGN_CENTER);
        mPresenter = new AddInvoicePresenter(this);

        orderIds = getIntent().getStringExtra("orderIds");
        orderNum = getIntent().getStringExtra("orderNum");
        type = getIntent().getIntExtra("type", -1);

        viewBinding.tvTotalNum.setText(orderNum);
        // The tag holds the nature code: 2 for electronic, 1 for paper, matching the popup
        // options. Setting it here means submit never reads a null nature tag.
        viewBinding.tvInvoiceNature.setTag("2");
        viewBinding.tvInvoiceNature.setText("电子发票");

        // needRepairTax later makes the confirm button visible and sets the tax state;
        // unInvoiceOrderFailed hides the button.
        mPresenter.unInvoiceOrder(orderIds);
    }

    @OnClick({R.id.title_back_btn,R.id.btn_select_invoice_nature,R.id.btn_select_invoice_title,R.id.btn_select_post_address,R.id.btn_confirm})
    void onClicked(View v){
        switch (v.getId()){
            case R.id.title_back_btn:
                finish();
                break;

            case R.id.btn_select_invoice_nature:
                showSelectInvoiceNatureDialog();
                break;

            case R.id.btn_select_invoice_title:
                Intent invoice_title_intent = new Intent(this, InvoiceTitleActivity.class);
                invoice_title_intent.putExtra("isSelectAble",true);
                startActivityForResult(invoice_title_intent,SELECT_INVOICE_TITLE_REQUEST_CODE);
                break;

            case R.id.btn_select_post_address:
                Intent address_intent = new Intent(this, PostAddressActivity.class);
                address_intent.putExtra("isSelectAble",true);
                startActivityForResult(address_intent,SELECT_POST_ADDRESS_REQUEST_CODE);
                break;

            case R.id.btn_confirm:
                submit();
                break;

        }
    }

    /**
     * An invoice title id is required. An address id is required only for paper invoices (code 1);
     * for electronic ones postAddressId stays null even if an address was picked earlier. When tax
     * is owed, the bean and the displayed tax amount go to PayActivity with type 3. Otherwise type
     * chooses between the monthly and the regular save.
     */
    private void submit(){
        String invoiceTitleId = viewBinding.tvInvoiceTitle.getTag() == null ? null : viewBinding.tvInvoiceTitle.getTag().toString();
        if(TextUtils.isEmpty(invoiceTitleId)){
            showToast("请选择发票抬头");
            return;
        }

        String invoiceNature = viewBinding.tvInvoiceNature.getTag().toString();

        String postAddressId = null;
        if("1".equals(invoiceNature)){//纸质发票需要选择邮寄地址
            postAddressId = viewBinding.tvPostAddress.getTag() == null ? null : viewBinding.tvPostAddress.getTag().toString();
            if(TextUtils.isEmpty(postAddressId)){
                showToast("请选择邮寄地址");
                return;
            }
        }

        String remark = viewBinding.editRemark.getText() == null ? null : viewBinding.editRemark.getText().toString().trim();

        if(mInvoiceBean == null){
            mInvoiceBean = new InvoiceBean();
        }
        mInvoiceBean.setInvoiceNature(invoiceNature);
        mInvoiceBean.setInvoiceOrder(orderIds);
        mInvoiceBean.setInvoiceTitleId(invoiceTitleId);
        mInvoiceBean.setInvoiceAddressId(postAddressId);
        mInvoiceBean.setRemark(remark);

        if(needRepairTax){
            Intent pay = new Intent(this, PayActivity.class);
            pay.putExtra("type", 3);
            pay.putExtra("invoiceBean", mInvoiceBean);
            pay.putExtra("orderCharge",viewBinding.tvTaxationAmount.getText().toString());
            startActivity(pay);
        }else {
            if(type == 1){
                mPresenter.saveMonthlyInvoice(mInvoiceBean);
            }else {
                mPresenter.saveInvoice(mInvoiceBean);
            }
        }
    }

    /**
     * The popup and its two options are built once, on first use, and later calls only show it.
     */
    private void showSelectInvoiceNatureDialog(){
        if(mBottomListPopup == null){
            mBottomListPopup = new BottomListPopup(this);
            SimpleOptionAdapter mAdapter = new SimpleOptionAdapter(this);
            List<OptionBean> options = new ArrayList<>();
            OptionBean electronInvoice = new OptionBean("电子发票","2");
            options.add(electronInvoice);
            OptionBean paperInvoice = new OptionBean("纸质发票","1");
            options.add(paperInvoice);
            mAdapter.setData(options);
            mAdapter.setOnItemClickListener(new SimpleOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OptionBean bean) {
                    mBottomListPopup.dismiss();
                    String code = bean.getCode();
                    viewBinding.tvInvoiceNature.setTag(code);
                    viewBinding.tvInvoiceNature.setText(bean.getName());

                    // Paper shows the address row and its hint. Electronic hides them but keeps
                    // tvPostAddress's tag, which submit ignores unless the code is 1.
                    switch (code){
                        case "2":
                            viewBinding.btnSelectPostAddress.setVisibility(View.GONE);
                            viewBinding.selectPostAddressLine.setVisibility(View.GONE);
                            viewBinding.tvPaperInvoiceHint.setVisibility(View.GONE);
                            break;
                        case "1":
                            viewBinding.btnSelectPostAddress.setVisibility(View.VISIBLE);
                            viewBinding.selectPostAddressLine.setVisibility(View.VISIBLE);
                            viewBinding.tvPaperInvoiceHint.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });
            mBottomListPopup.setAdapter(mAdapter);

            // asCustom applies the builder's settings to the popup already held. Its return value
            // is not kept because mBottomListPopup already refers to the popup.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(false)
                    .asCustom(mBottomListPopup);
        }
        mBottomListPopup.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_OK){
            return;
        }
        switch (requestCode){
            case SELECT_INVOICE_TITLE_REQUEST_CODE:
                String invoiceTitleId = data.getStringExtra("invoiceTitleId");
                String invoiceTitle = data.getStringExtra("invoiceTitle");
                // The tag keeps the id that submit sends, and the text keeps the label shown to
                // the user.
                viewBinding.tvInvoiceTitle.setTag(invoiceTitleId);
                viewBinding.tvInvoiceTitle.setText(invoiceTitle);
                break;

            case SELECT_POST_ADDRESS_REQUEST_CODE:
                String postAddressId = data.getStringExtra("postAddressId");
                String postAddressDetail = data.getStringExtra("postAddressDetail");
                viewBinding.tvPostAddress.setTag(postAddressId);
                viewBinding.tvPostAddress.setText(postAddressDetail);
                break;
        }
    }

    /**
     * The posted event also reaches this activity's own onEvent, which calls finish a second time.
     */
    public void saveSuccess() {
        EventBus.getDefault().post(new InvoiceOrderChangeEvent());
        finish();
    }

    /**
     * The tax path is taken only if taxFee is non-empty, parses above zero and taxDetails has at
     * least one entry. Example: taxFee 12.5 with one detail shows both amounts and sets
     * needRepairTax to true. With taxFee 0 the greater-than-zero test fails, so only the total is
     * shown and submit saves directly. A null bean also takes the no-tax path and clears the
     * amount text.
     */
    public void needRepairTax(OrderTaxDetailBean orderTaxDetailBean) {
        viewBinding.btnConfirm.setVisibility(View.VISIBLE);

        if(orderTaxDetailBean == null || TextUtils.isEmpty(orderTaxDetailBean.getTaxFee()) || !(Float.valueOf(orderTaxDetailBean.getTaxFee()) > 0)
        || orderTaxDetailBean.getTaxDetails() ==null || orderTaxDetailBean.getTaxDetails().size() <= 0){//不需要缴纳税费
            viewBinding.btnConfirm.setText("提交");
            viewBinding.tvAmountLabel.setText("总金额");
            viewBinding.tvInvoiceAmount.setText(orderTaxDetailBean == null ? null : orderTaxDetailBean.getTotalFee());
            viewBinding.tvTaxLabel.setVisibility(View.GONE);
            viewBinding.taxLayout.setVisibility(View.GONE);
            needRepairTax = false;
        }else {//需要缴纳税费
            viewBinding.btnConfirm.setText("提交并支付");
            viewBinding.tvAmountLabel.setText("开票金额");
            viewBinding.tvTaxLabel.setVisibility(View.VISIBLE);
            viewBinding.taxLayout.setVisibility(View.VISIBLE);
            viewBinding.tvInvoiceAmount.setText(orderTaxDetailBean.getTotalFee());
            viewBinding.tvTaxationAmount.setText(orderTaxDetailBean.getTaxFee());
            needRepairTax = true;
        }
    }

    public void unInvoiceOrderFailed() {
        viewBinding.btnConfirm.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread for any InvoiceOrderChangeEvent, including the one posted by
     * saveSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvoiceOrderChangeEvent event){
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the keyboard when an ACTION_DOWN lands outside the focused EditText's screen
     * rectangle. A touch exactly on the right or bottom edge counts as inside. Any exception is
     * printed and swallowed.
     */
    public void hideKeyboard(MotionEvent ev, View v, Activity activity) {
        try {
            if (v != null && (v instanceof EditText)) {
                int[] l = {0, 0};
                v.getLocationOnScreen(l);
                int left = l[0],
                        top = l[1],
                        right = left + v.getWidth(),
                        bootom = top + v.getHeight();
                if (ev.getRawX() < left || ev.getRawX() > right || ev.getRawY() < top || ev.getRawY() > bootom) {
                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
