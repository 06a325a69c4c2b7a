/*
 * Bottom sheet that lets the user pick a one-day or three-day collection type and enter a
 * collection amount, writing both onto the ValueAddedServicesBean handed in by the caller.
 * onCreate wires the close and continue buttons, fills the hint text from the three fee and limit
 * strings, then seeds the radio group and amount field from the bean. The type is written to the
 * bean as soon as a radio button is checked, while the trimmed amount is written only when either
 * button is clicked, after which the registered listener's onConfirm runs.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.entity.ValueAddedServicesBean;

public class CollectionPopup extends BottomPopupView {

    private DialogClickListener mDialogClickListener;
    private EditText editCollectionAmount;
    /**
     * Held by reference and changed in place, so the caller sees the new type and amount through
     * its own reference without any return value.
     */
    private ValueAddedServicesBean mValueAddedServicesBean;
    private String oneDayFee;
    private String threeDayFee;
    /**
     * These three strings are passed positionally into the hint format resource in the order
     * one-day fee, three-day fee, maximum amount.
     */
    private String maximumCollectionAmount;

    public CollectionPopup(Context context, ValueAddedServicesBean valueAddedServicesBean, String oneDayFee, String threeDayFee, String maximumCollectionAmount) {
        super(context);
        mValueAddedServicesBean = valueAddedServicesBean;
        this.oneDayFee = oneDayFee;
        this.threeDayFee = threeDayFee;
        this.maximumCollectionAmount = maximumCollectionAmount;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_collection_type;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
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
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // editCollectionAmount is assigned further down in onCreate; reading it here works
                // because a click can only arrive after onCreate has finished.
                String amount = null;
                if (editCollectionAmount.getText() != null) {
                    amount = editCollectionAmount.getText().toString().trim();
                }
                // The stored amount is null only if the field has no text object, and an empty
                // string when the field is blank or only spaces.
                mValueAddedServicesBean.setAmount(amount);
                if (mDialogClickListener != null) {
                    mDialogClickListener.onConfirm();
                }
            }
        });
        findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same behaviour as the close button: the amount is saved and onConfirm is called,
                // so the caller cannot tell the two buttons apart.
                String amount = null;
                if (editCollectionAmount.getText() != null) {
                    amount = editCollectionAmount.getText().toString().trim();
                }
                mValueAddedServicesBean.setAmount(amount);
                if (mDialogClickListener != null) {
                    mDialogClickListener.onConfirm();
                }
            }
        });
        editCollectionAmount = findViewById(R.id.edit_collection_amount);
        TextView tvCollectionHint = findViewById(R.id.tv_collection_hint);
        // Argument order must match the placeholders in collection_hint_text; swapping them shows
        // the wrong fee next to the wrong label.
        String hint = getContext().getString(R.string.collection_hint_text, oneDayFee, threeDayFee, maximumCollectionAmount);
        tvCollectionHint.setText(hint);

        RadioGroup radioGroup = findViewById(R.id.collection_type_radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Type codes are 0 for the one-day tab and 3 for the three-day tab; any other
                // checked id leaves the bean's type unchanged.
                switch (checkedId) {
                    case R.id.tab_one_day:
                        mValueAddedServicesBean.setType(0);
                        break;
                    case R.id.tab_three_day:
                        mValueAddedServicesBean.setType(3);
                        break;
                }
            }
        });
        if (mValueAddedServicesBean != null) {
            // Checking a button here also fires the listener above, which writes the same type
            // back. A type other than 0 or 3 leaves neither button checked.
            switch (mValueAddedServicesBean.getType()) {
                case 0:
                    RadioButton tabOneDay = findViewById(R.id.tab_one_day);
                    tabOneDay.setChecked(true);
                    break;
                case 3:
                    RadioButton tabThreeDay = findViewById(R.id.tab_three_day);
                    tabThreeDay.setChecked(true);
                    break;
            }
            // Restores the previously saved amount; a null amount shows an empty field.
            editCollectionAmount.setText(mValueAddedServicesBean.getAmount());
        }

    }

    public interface DialogClickListener {
        void onConfirm();
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        mDialogClickListener = dialogClickListener;
    }
}
