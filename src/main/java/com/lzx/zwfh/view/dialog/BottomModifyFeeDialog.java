/*
 * Bottom sheet for editing a fee: the base fee is typed into an EditText, and the other fee and
 * the total fee are shown as text. Each setter writes to its view if onCreate has already run, and
 * it always keeps the string, so values set before the popup is shown are applied when onCreate
 * builds the views. Every edit is reported through onTextChange, and the confirm button hands the
 * current text to onConfirm. The dialog computes nothing itself and does not close on confirm.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lzx.zwfh.R;

public class BottomModifyFeeDialog extends BottomPopupView {

    public static final int SELECT_RECEIPT1_REQUEST_CODE = 0x00000101;
    public static final int SELECT_RECEIPT2_REQUEST_CODE = 0x00000102;
    public static final int SELECT_RECEIPT3_REQUEST_CODE = 0x00000103;
    public static final int SELECT_RECEIPT4_REQUEST_CODE = 0x00000104;

    private EditText editBaseFee;

    private TextView tvOtherFee;

    private TextView tvTotalFee;

    private DialogClickListener mDialogClickListener;

    private String baseFee;
    private String otherFee;
    private String totalFee;

    public BottomModifyFeeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        editBaseFee = findViewById(R.id.edit_base_fee);
        tvOtherFee = findViewById(R.id.tv_other_fee);
        tvTotalFee = findViewById(R.id.tv_total_fee);

        View btnClose = findViewById(R.id.btn_close);

        View btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the callback, so it is gone even if the listener
                // keeps the dialog open. The text is passed on unchecked and may be empty.
                KeyboardUtils.hideSoftInput(editBaseFee);
                if (mDialogClickListener != null) {
                    mDialogClickListener.onConfirm(editBaseFee.getText().toString());
                }
            }
        });
        // Registered before the prefill below, so a positive stored baseFee also reaches
        // onTextChange once, provided the listener was set before the popup was created.
        editBaseFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mDialogClickListener != null) {
                    mDialogClickListener.onTextChange(editable.toString());
                }
            }
        });
        // Only values that parse to a float above 0 replace the layout's text, so "0" or "0.00"
        // keep the layout default. A non-numeric string makes Float.valueOf throw
        // NumberFormatException. setSelection puts the cursor after the last character.
        if (!TextUtils.isEmpty(baseFee) && Float.valueOf(baseFee) > 0) {
            editBaseFee.setText(baseFee);
            editBaseFee.setSelection(baseFee.length());
        }
        if (!TextUtils.isEmpty(otherFee) && Float.valueOf(otherFee) > 0) {
            tvOtherFee.setText(otherFee);
        }
        if (!TextUtils.isEmpty(totalFee) && Float.valueOf(totalFee) > 0) {
            tvTotalFee.setText(totalFee);
        }
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Before onCreate only the field is stored. Afterwards the view is also updated, which fires
     * the text watcher. Here text must be non-null, because its length positions the cursor, and
     * no above-0 check applies.
     */
    public void setBaseFee(String text) {
        if (editBaseFee != null) {
            editBaseFee.setText(text);
            editBaseFee.setSelection(text.length());
        }
        baseFee = text;
    }

    public void setServiceFee(String text) {
        if (tvOtherFee != null) {
            tvOtherFee.setText(text);
        }
        otherFee = text;
    }

    public void setTotalFee(String text) {
        if (tvTotalFee != null) {
            tvTotalFee.setText(text);
        }
        totalFee = text;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }


    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.mDialogClickListener = dialogClickListener;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Opens the keyboard on the base-fee field as the popup appears; beforeDismiss closes it
        // again.
        showSoftInput(editBaseFee);
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        KeyboardUtils.hideSoftInput(editBaseFee);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_modify_fee_dialog;
    }

    public interface DialogClickListener {
        /**
         * 文本变化回调
         */
        void onTextChange(String text);

        /**
         * 点击确定的回调
         */
        void onConfirm(String text);
    }
}
