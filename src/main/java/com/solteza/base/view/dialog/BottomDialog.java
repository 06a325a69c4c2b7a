/*
 * Shows a caller-supplied view in a dialog pinned to the bottom of the screen and spanning the
 * full display width. Each constructor stores the context and an optional content view, then calls
 * init(). init() inflates a wrapper layout, inserts the content, and sizes the window from the
 * display metrics and heightRatio.
 */
package com.solteza.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solteza.base.R;

public class BottomDialog extends Dialog {
    private Context mContext;
    private View dialogView;

    /**
     * Fraction of the display height given to the window; exactly 0 means the window sizes to its
     * content instead.
     */
    private float heightRatio = 0.75f;

    private BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        init();
    }

    public BottomDialog(Context context) {
        this(context, R.style.dialog);
    }

    /**
     * heightRatio is assigned before init() because init reads it to size the window; the other
     * constructors keep the 0.75 default.
     */
    public BottomDialog(Context context, View dialogView, float heightRatio) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.dialogView = dialogView;
        this.heightRatio = heightRatio;
        init();
    }

    public BottomDialog(Context context, View dialogView) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.dialogView = dialogView;
        init();
    }

    private BottomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        init();
    }

    private void init() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_base, null, false);

        ViewGroup dialogContentView = rootView.findViewById(R.id.dialog_content);
        // Constructors without a content view leave the wrapper's content area empty.
        if (this.dialogView != null) {
            dialogContentView.addView(this.dialogView);
        }
        setContentView(rootView);
        setCanceledOnTouchOutside(true);

        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // For example, a 2000-pixel-tall display with the default 0.75 gives a 1500-pixel window,
        // while a ratio of exactly 0 switches to WRAP_CONTENT.
        if (heightRatio == 0.f) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = (int) (displayMetrics.heightPixels * heightRatio);
        }
        layoutParams.width = displayMetrics.widthPixels;

        Window window = getWindow();
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.dialog_anim);

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key release is consumed here, so the dialog is dismissed directly
                // instead of going through the default back-press cancel path.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.i("ad", "asd");
            }
        });
    }
}
