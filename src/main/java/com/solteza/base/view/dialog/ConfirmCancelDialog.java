/*
 * Builds a centered confirmation dialog with an optional title, an optional message, and confirm
 * and cancel buttons, sized to a fraction of the screen width. The public constructors pass their
 * texts to init(), which inflates the layout, fills only the non-empty texts, attaches the click
 * handlers and sizes the window. Callers then set listeners and may change the title, content,
 * cancel visibility or whether confirm dismisses. The click handlers read those fields when
 * clicked, so they can be set after construction.
 */
package com.solteza.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.solteza.base.R;

public class ConfirmCancelDialog extends Dialog {
    private Context mContext;
    /**
     * Fraction of the display width used as the window width.
     */
    private float ratio = 0.75f;
    private OnConfirmClickListener mOnConfirmClickListener;
    private OnCancelClickListener mOnCancelClickListener;
    private View dialogView;
    private TextView dialogTitle;
    private TextView dialogContent;
    private View splitLine;
    private TextView btnCancel;

    /**
     * When false, pressing confirm runs its listener but leaves the dialog showing; cancel and
     * back still dismiss it.
     */
    private boolean confirmDismiss = true;

    public void setConfirmDismiss(boolean confirmDismiss) {
        this.confirmDismiss = confirmDismiss;
    }

    /**
     * Goes through the private theme constructor, which sets the context but builds no views, then
     * builds the views with no texts.
     */
    public ConfirmCancelDialog(Context context) {
        this(context, R.style.dialog);
        init(null, null, null, null);
    }

    public ConfirmCancelDialog(Context context, CharSequence content) {
        super(context, R.style.dialog);
        this.mContext = context;
        init(null, content, null, null);
    }

    public ConfirmCancelDialog(Context context, String title, CharSequence content) {
        super(context, R.style.dialog);
        this.mContext = context;
        init(title, content, null, null);
    }

    public ConfirmCancelDialog(Context context, String title, CharSequence content, String confirm, String cancel) {
        super(context, R.style.dialog);
        this.mContext = context;
        init(title, content, confirm, cancel);
    }

    /**
     * Does not call init(), so the view fields stay null; the null checks in showCancel, setTitle
     * and setContent cover this path.
     */
    private ConfirmCancelDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    private void init(String title, CharSequence content, String confirmText, String cancelText) {
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_cancel, null, false);

        dialogTitle = dialogView.findViewById(R.id.dialog_title);
        dialogContent = dialogView.findViewById(R.id.dialog_content);
        splitLine = dialogView.findViewById(R.id.split_line);
        btnCancel = dialogView.findViewById(R.id.btn_cancel);
        TextView btnConfirm = dialogView.findViewById(R.id.btn_confirm);

        // Empty or null button texts keep whatever label the layout defines.
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }

        // An empty title leaves the title view at the layout's own visibility, whereas empty
        // content hides the message view explicitly.
        if (!TextUtils.isEmpty(title)) {
            dialogTitle.setText(title);
            dialogTitle.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(content)) {
            dialogContent.setText(content);
            dialogContent.setVisibility(View.VISIBLE);
        } else {
            dialogContent.setVisibility(View.GONE);
        }

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener, so the listener sees the dialog already
                // dismissed unless confirmDismiss is false.
                if (confirmDismiss) {
                    ConfirmCancelDialog.this.dismiss();
                }
                if (mOnConfirmClickListener != null) {
                    mOnConfirmClickListener.onClick();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmCancelDialog.this.dismiss();
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener.onClick();
                }
            }
        });
        setContentView(dialogView);
        setCanceledOnTouchOutside(true);

        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // For example, a 1080-pixel-wide display gives an 810-pixel-wide window, and the height
        // follows the content.
        layoutParams.width = (int) (displayMetrics.widthPixels * ratio);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed on key release and dismisses without calling the cancel
                // listener.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    ConfirmCancelDialog.this.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The split line is shown and hidden together with the cancel button, so the divider never
     * appears without it.
     */
    public void showCancel(boolean isShow) {
        if (btnCancel == null) return;
        if (isShow) {
            btnCancel.setVisibility(View.VISIBLE);
            splitLine.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
        }
    }

    /**
     * Always makes the title visible, even for a null or empty title, unlike the constructor path,
     * which skips empty titles.
     */
    public void setTitle(String title) {
        if (dialogTitle != null) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(title);
        }
    }

    /**
     * A null content is ignored and the current text is kept; an empty one is set and the view is
     * made visible.
     */
    public void setContent(CharSequence content) {
        if (content != null && dialogContent != null) {
            dialogContent.setText(content);
            if (dialogContent.getVisibility() == View.GONE) {
                dialogContent.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener mOnCancelClickListener) {
        this.mOnCancelClickListener = mOnCancelClickListener;
    }

    public interface OnConfirmClickListener {
        void onClick();
    }

    public interface OnCancelClickListener {
        void onClick();
    }
}
