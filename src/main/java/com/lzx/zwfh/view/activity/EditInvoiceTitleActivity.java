/*
 * Lets the user add or edit one invoice title and saves it through EditInvoiceTitlePresenter. An
 * InvoiceTitleBean passed as the "data" extra switches the screen to edit mode and pre-fills the
 * form. The invoice type is chosen from a two-item bottom popup and kept as a code in the type
 * view's tag, not in its text. submit checks seven required fields, copies them and the default
 * switch into the bean, and asks the presenter to save it. saveSuccess then closes the screen and
 * posts an InvoiceTitleChangeEvent.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.content.Context;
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
import com.lzx.zwfh.databinding.ActivityEditInvoiceTitleBinding;
import com.lzx.zwfh.entity.InvoiceTitleBean;
import com.lzx.zwfh.entity.OptionBean;
import com.lzx.zwfh.event.InvoiceTitleChangeEvent;
import com.lzx.zwfh.presenter.EditInvoiceTitlePresenter;
import com.lzx.zwfh.view.adapter.SimpleOptionAdapter;
import com.lzx.zwfh.view.dialog.BottomListPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditInvoiceTitleActivity extends BaseTitleActivity<EditInvoiceTitlePresenter> {
    private ActivityEditInvoiceTitleBinding viewBinding;
    /**
     * Null in add mode until submit creates it; in edit mode the same instance is updated and
     * saved.
     */
    private InvoiceTitleBean mInvoiceTitleBean;
    /**
     * Built on first use and reused afterwards.
     */
    private BottomListPopup mBottomListPopup;
    @Override
    protected View getContentView(ViewGroup parent) {
        viewBinding = ActivityEditInvoiceTitleBinding.inflate(getLayoutInflater(), parent, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        setLeftIon(R.drawable.title_back_icon);
        mInvoiceTitleBean = getIntent().getParcelableExtra("data");
        if (mInvoiceTitleBean == null) {
            setTitle("新增抬头", TITLE_ALIGN_CENTER);
        } else {
            setTitle("编辑抬头", TITLE_ALIGN_CENTER);
            // Pre-fills the views before the presenter exists; setData touches only views and the
            // bean field.
            setData(mInvoiceTitleBean);
        }
        mPresenter = new EditInvoiceTitlePresenter(this);
    }

    public void setData(InvoiceTitleBean invoiceTitleBean) {
        mInvoiceTitleBean = invoiceTitleBean;
        if (invoiceTitleBean == null) {
            return;
        }
        viewBinding.editInvoiceTitle.setText(invoiceTitleBean.getTitle());
        // Only the codes "1" and "2" set a label. Any other code leaves the label text as it was
        // but is still stored in the tag below.
        switch (invoiceTitleBean.getType()) {
            case "1":
                viewBinding.tvInvoiceType.setText("增值税普通发票");
                break;
            case "2":
                viewBinding.tvInvoiceType.setText("增值税专用发票");
                break;
        }
        // The tag, not the label, is what submit reads as the type code.
        viewBinding.tvInvoiceType.setTag(invoiceTitleBean.getType());
        viewBinding.editTaxRegistrationCertificateNo.setText(invoiceTitleBean.getTaxNumber());
        viewBinding.editBankName.setText(invoiceTitleBean.getBankName());
        viewBinding.editBankNo.setText(invoiceTitleBean.getBankAccount());
        viewBinding.editRegisteredAddress.setText(invoiceTitleBean.getRegAddress());
        viewBinding.editRegisteredPhone.setText(invoiceTitleBean.getRegPhone());
        viewBinding.switchDefault.setChecked(invoiceTitleBean.isDefaultFlg());
    }

    @OnClick({R.id.title_back_btn, R.id.btn_confirm, R.id.btn_select_invoice_type})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_select_invoice_type:
                showSelectInvoiceTypeDialog();
                break;
            case R.id.btn_confirm:
                submit();
                break;
        }
    }

    private void showSelectInvoiceTypeDialog() {
        // Each option pairs a label with the code stored in the tag, e.g. picking the second
        // option sets the tag to "2".
        if (mBottomListPopup == null) {
            mBottomListPopup = new BottomListPopup(this);
            SimpleOptionAdapter adapter = new SimpleOptionAdapter(this);
            List<OptionBean> list = new ArrayList<>();
            list.add(new OptionBean("增值税普通发票","1"));
            list.add(new OptionBean("增值税专用发票","2"));
            adapter.setData(list);
            // Picking an item closes the popup, then stores the code and shows the label.
            adapter.setOnItemClickListener(item -> {
                mBottomListPopup.dismiss();
                viewBinding.tvInvoiceType.setTag(item.getCode());
                viewBinding.tvInvoiceType.setText(item.getName());
            });
            mBottomListPopup.setAdapter(adapter);
            // The builder applies its options to mBottomListPopup: the back key closes it and
            // there is no dimmed background. The popup is shown below.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(false)
                    .asCustom(mBottomListPopup);
        }
        mBottomListPopup.show();
    }

    /**
     * Fields are checked in screen order, and the first empty one stops the save with a toast; the
     * default switch is the only optional value.
     */
    private void submit() {
        String title = viewBinding.editInvoiceTitle.getText() == null ? null : viewBinding.editInvoiceTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入发票抬头");
            return;
        }
        // The type comes from the tag, so it is empty until a type is picked or loaded by setData.
        String type = viewBinding.tvInvoiceType.getTag() == null ? null : viewBinding.tvInvoiceType.getTag().toString();
        if (TextUtils.isEmpty(type)) {
            showToast("请选择发票类型");
            return;
        }
        String taxNumber = viewBinding.editTaxRegistrationCertificateNo.getText() == null ? null : viewBinding.editTaxRegistrationCertificateNo.getText().toString().trim();
        if (TextUtils.isEmpty(taxNumber)) {
            showToast("请输入税务登记证号");
            return;
        }
        String bankName = viewBinding.editBankName.getText() == null ? null : viewBinding.editBankName.getText().toString().trim();
        if (TextUtils.isEmpty(bankName)) {
            showToast("请输入开户银行名称");
            return;
        }
        String bankAccount = viewBinding.editBankNo.getText() == null ? null : viewBinding.editBankNo.getText().toString().trim();
        if (TextUtils.isEmpty(bankAccount)) {
            showToast("请输入基本开户账号");
            return;
        }
        String regAddress = viewBinding.editRegisteredAddress.getText() == null ? null : viewBinding.editRegisteredAddress.getText().toString().trim();
        if (TextUtils.isEmpty(regAddress)) {
            showToast("请输入注册场所地址");
            return;
        }
        String regPhone = viewBinding.editRegisteredPhone.getText() == null ? null : viewBinding.editRegisteredPhone.getText().toString().trim();
        if (TextUtils.isEmpty(regPhone)) {
            showToast("请输入注册固定电话");
            return;
        }
        // A new bean is created only in add mode.
        if (mInvoiceTitleBean == null) {
            mInvoiceTitleBean = new InvoiceTitleBean();
        }
        mInvoiceTitleBean.setTitle(title);
        mInvoiceTitleBean.setType(type);
        mInvoiceTitleBean.setTaxNumber(taxNumber);
        mInvoiceTitleBean.setBankName(bankName);
        mInvoiceTitleBean.setBankAccount(bankAccount);
        mInvoiceTitleBean.setRegAddress(regAddress);
        mInvoiceTitleBean.setRegPhone(regPhone);
        mInvoiceTitleBean.setDefaultFlg(viewBinding.switchDefault.isChecked());
        // New and existing titles both go through the same presenter call.
        mPresenter.saveInvoiceTitle(mInvoiceTitleBean);
    }

    /**
     * Closes the screen and notifies EventBus subscribers of InvoiceTitleChangeEvent.
     */
    public void saveSuccess() {
        finish();
        EventBus.getDefault().post(new InvoiceTitleChangeEvent());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Checked only at the start of a gesture, and the event is always passed on so the
            // tapped view still receives it.
            View v = getCurrentFocus();
            hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch with the focused field's screen bounds. Exceptions are logged and
     * ignored.
     */
    public void hideKeyboard(MotionEvent event, View v, Activity activity) {
        try {
            if ((v != null) && (v instanceof EditText)) {
                int[] l = {0, 0};
                // Raw event coordinates are screen-based, so the field's screen location is used
                // to compare both in the same frame.
                v.getLocationOnScreen(l);
                int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                        + v.getWidth();
                // Hide the keyboard when the touch falls outside the focused input
                if ((event.getRawX() < left) || (event.getRawX() > right)
                        || (event.getRawY() < top) || (event.getRawY() > bottom)) {
                    IBinder token = v.getWindowToken();
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
