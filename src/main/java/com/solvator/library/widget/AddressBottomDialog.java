/*
 * Shows an AddressSelector's view as a dialog pinned to the bottom of the screen, full width and
 * 500 dp tall. The dialog only hosts the selector: construction builds the selector for the given
 * address type, installs its view and window layout, and wires the selector's close callback to
 * dismiss. The public setters forward listeners and styling to the selector.
 */
package com.solvator.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solvator.library.R;
import com.solvator.library.utils.Dev;

public class AddressBottomDialog extends Dialog {

    private AddressSelector selector;

    public AddressBottomDialog(Context context, int addressType) {
        super(context, R.style.bottom_dialog);
        init(context, addressType);
    }

    public AddressBottomDialog(Context context, int themeResId, int addressType) {
        super(context, themeResId);
        init(context, addressType);
    }

    public AddressBottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        // This constructor takes no address type and uses 4, the same type the static show methods
        // pass.
        init(context, 4);
    }

    private void init(Context context, int addressType) {
        selector = new AddressSelector(context, addressType);
        View view = selector.getView();
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is fixed in pixels converted from 500 dp, so it does not follow the selector's
        // content size.
        params.height = Dev.dp2px(context, 500.0F);
        window.setAttributes(params);
        // The selector asks to close through this callback, and the dialog then dismisses itself.
        selector.setOnDialogCloseListener(new AddressSelector.OnDialogCloseListener() {
            @Override
            public void dialogclose() {
                dismiss();
            }
        });
        window.setGravity(Gravity.BOTTOM);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    public static AddressBottomDialog show(Context context) {
        return show(context, null);
    }

    /**
     * Builds the dialog with the bottom_dialog theme and address type 4, attaches the listener,
     * which is null when called through show(Context), and shows it at once.
     */
    public static AddressBottomDialog show(Context context, OnAddressSelectedListener onAddressSelectedListener) {
        AddressBottomDialog dialog = new AddressBottomDialog(context, R.style.bottom_dialog, 4);
        dialog.selector.setOnAddressSelectedListener(onAddressSelectedListener);
        dialog.show();
        return dialog;
    }

    public void setDialogDismisListener(AddressSelector.OnDialogCloseListener listener) {
        selector.setOnDialogCloseListener(listener);
    }

    public void setTextSelectedColor(int color) {
        selector.setTextSelectedColor(color);
    }

    public void setTextUnSelectedColor(int color) {
        selector.setTextUnSelectedColor(color);
    }

    public void setTextSize(float size) {
        selector.setTextSize(size);
    }

    public void setBackgroundColor(int color) {
        selector.setBackgroundColor(color);
    }

    public void setIndicatorBackgroundColor(int color) {
        selector.setIndicatorBackgroundColor(color);
    }

    public void setIndicatorBackgroundColor(String color) {
        selector.setIndicatorBackgroundColor(color);
    }

}
