/*
 * Bottom sheet that shows a deposit amount and a statement text, with a pay button and a close
 * button. Each setter updates its TextView once onCreate has run and always stores the string.
 * onCreate applies stored strings that are not empty, so the setters may be called before or after
 * the popup is shown. Pay only notifies onConfirm, and the sheet stays open until the listener or
 * the close button dismisses it.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lzx.zwfh.R;

public class BottomPayDepositDialog extends BottomPopupView {

    public static final int SELECT_RECEIPT1_REQUEST_CODE = 0x00000101;
    public static final int SELECT_RECEIPT2_REQUEST_CODE = 0x00000102;
    public static final int SELECT_RECEIPT3_REQUEST_CODE = 0x00000103;
    public static final int SELECT_RECEIPT4_REQUEST_CODE = 0x00000104;

    private TextView tvDeposit;

    private TextView tvDepositStatement;

    /**
     * Stays null until setDialogClickListener runs, and until then taps on pay are ignored.
     */
    private DialogClickListener mDialogClickListener;

    private String deposit;
    private String depositStatement;

    public BottomPayDepositDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvDeposit = (TextView) findViewById(R.id.tv_deposit);
        tvDepositStatement = (TextView) findViewById(R.id.tv_deposit_statement);

        View btnClose = findViewById(R.id.btn_close);

        View btnConfirm = findViewById(R.id.btn_pay);
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogClickListener != null) {
                    mDialogClickListener.onConfirm();
                }
            }
        });
        // Null or empty stored values keep the layout's own text. There is no numeric check here,
        // unlike in the fee dialogs, so any non-empty string is shown as it is.
        if (!TextUtils.isEmpty(deposit)) {
            tvDeposit.setText(deposit);
        }
        if (!TextUtils.isEmpty(depositStatement)) {
            tvDepositStatement.setText(depositStatement);
        }
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * If called before onCreate, tvDeposit is still null and only the field is set; a later call
     * updates the view at once.
     */
    public void setDeposit(String text) {
        if (tvDeposit != null) {
            tvDeposit.setText(text);
        }
        deposit = text;
    }

    public void setDepositStatement(String text) {
        if (tvDepositStatement != null) {
            tvDepositStatement.setText(text);
        }
        depositStatement = text;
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
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_pay_deposit_dialog;
    }

    public interface DialogClickListener {
        /**
         * 点击支付的回调
         */
        void onConfirm();
    }
}
