/*
 * Shows a bottom sheet with a single text field whose confirm button passes the current text to a
 * listener. Nothing here dismisses the sheet, so the listener decides when to close it.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.lzx.zwfh.R;

/**
 * 文本输入  底部  Dialog
 */
public class BottomEditPopup extends BottomPopupView {

    private DialogClickListener mDialogClickListener;
    private EditText mEditText;
    private View mLoadView;
    private String url;

    public BottomEditPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_edit_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mEditText = findViewById(R.id.edit_text);
        mLoadView = findViewById(R.id.load_view);
        View confirm = findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogClickListener != null) {
                    // Sends the text as typed, possibly empty, with no trimming or validation
                    // here.
                    mDialogClickListener.onConfirm(mEditText.getText().toString());
                }
            }
        });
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
    protected int getPopupWidth() {
        return 0;
    }


    @Override
    protected int getPopupHeight() {
        return 0;
    }

    /**
     * Can be set before or after onCreate, because the click handler reads the field only when
     * tapped.
     */
    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.mDialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {

        void onConfirm(String time);

    }
}
