package com.solteza.base.view.dialog;

import android.content.Context;

/**
 * A notice with a single confirm button: ConfirmCancelDialog with its cancel button hidden.
 */
public class ConfirmDialog extends ConfirmCancelDialog {

    public ConfirmDialog(Context context, CharSequence content) {
        super(context, content);
        showCancel(false);
    }

    public ConfirmDialog(Context context, String title, CharSequence content) {
        super(context, title, content);
        showCancel(false);
    }
}
