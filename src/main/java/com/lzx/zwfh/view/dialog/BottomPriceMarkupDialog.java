/*
 * Bottom sheet for adding a price markup to an existing fee: the markup is typed into an EditText,
 * and the old fee and the resulting total are TextViews. On each markup edit, the text watcher
 * adds the markup to the old fee shown on screen using BigDecimal, writes the sum to the total
 * view, and passes the raw text to onTextChange. The setters store their string and update the
 * view if it exists, and onCreate applies stored values that parse above 0. Confirm hides the
 * keyboard and passes the markup text to onConfirm without closing the sheet.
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

import java.math.BigDecimal;

public class BottomPriceMarkupDialog extends BottomPopupView {

    public static final int SELECT_RECEIPT1_REQUEST_CODE = 0x00000101;
    public static final int SELECT_RECEIPT2_REQUEST_CODE = 0x00000102;
    public static final int SELECT_RECEIPT3_REQUEST_CODE = 0x00000103;
    public static final int SELECT_RECEIPT4_REQUEST_CODE = 0x00000104;

    private EditText editThisPriceMarkup;

    private TextView tvOldFee;

    private TextView tvTotalFee;

    private DialogClickListener mDialogClickListener;

    private String thisPriceMarkup;
    private String oldFee;
    private String totalFee;

    public BottomPriceMarkupDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        editThisPriceMarkup = (EditText) findViewById(R.id.edit_this_price_markup);
        tvOldFee = (TextView) findViewById(R.id.tv_old_fee);
        tvTotalFee = (TextView) findViewById(R.id.tv_total_fee);

        View btnClose = findViewById(R.id.btn_close);

        View btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(editThisPriceMarkup);
                if (mDialogClickListener != null) {
                    mDialogClickListener.onConfirm(editThisPriceMarkup.getText().toString());
                }
            }
        });
        editThisPriceMarkup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // An empty field counts as 0, so clearing it makes the total equal the old fee
                // alone. The listener still receives the empty string.
                if (TextUtils.isEmpty(editable)) {
                    s = "0";
                }
                // Partial input such as "." or "-" counts as 0. new BigDecimal still throws
                // NumberFormatException if tvOldFee holds non-numeric text.
                BigDecimal a;
                try {
                    a = new BigDecimal(s);
                } catch (NumberFormatException e) {
                    a = BigDecimal.ZERO;
                }
                BigDecimal b = new BigDecimal(tvOldFee.getText().toString());
                // BigDecimal keeps decimal sums exact, and toPlainString avoids exponent form. For
                // example, markup "12.5" with old fee "100" gives "112.5".
                BigDecimal c = a.add(b);
                tvTotalFee.setText(c.toPlainString());
                if (mDialogClickListener != null) {
                    mDialogClickListener.onTextChange(editable.toString());
                }
            }
        });
        // Order matters here. The markup prefill fires the watcher, whose total uses whatever
        // tvOldFee shows at that moment, which is still the layout text because the oldFee branch
        // runs afterwards. A positive totalFee then replaces that computed total. With stored
        // values "5", "100" and "0", the total shown is the layout's old-fee text plus 5.
        if (!TextUtils.isEmpty(thisPriceMarkup) && Float.valueOf(thisPriceMarkup) > 0) {
            editThisPriceMarkup.setText(thisPriceMarkup);
            editThisPriceMarkup.setSelection(thisPriceMarkup.length());
        }
        if (!TextUtils.isEmpty(oldFee) && Float.valueOf(oldFee) > 0) {
            tvOldFee.setText(oldFee);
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
     * After onCreate this sets the EditText, so the watcher recomputes the total at once. Text
     * must be non-null then, because its length positions the cursor.
     */
    public void setThisPriceMarkup(String text) {
        if (editThisPriceMarkup != null) {
            editThisPriceMarkup.setText(text);
            editThisPriceMarkup.setSelection(text.length());
        }
        thisPriceMarkup = text;
    }

    /**
     * Changing the old fee does not recompute the total; only the next markup edit adds the new
     * value.
     */
    public void setOldFee(String text) {
        if (tvOldFee != null) {
            tvOldFee.setText(text);
        }
        oldFee = text;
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
        showSoftInput(editThisPriceMarkup);
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        KeyboardUtils.hideSoftInput(editThisPriceMarkup);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_price_markup_dialog;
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
