/*
 * Popup attached to an anchor view, offering two buttons. Each button passes its tap to the
 * listener's onAddClick or onScanClick when a listener is set. The entry animation depends on
 * whether the popup appears above or below the anchor.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScrollScaleAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzx.zwfh.R;

public class ChatPopup extends AttachPopupView {

    private DialogClickListener mDialogClickListener;

    public ChatPopup(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Neither button dismisses the popup, so the listener decides whether to close it. Taps
        // before setDialogClickListener are ignored.
        findViewById(R.id.btn_add_driver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogClickListener != null) {
                    mDialogClickListener.onAddClick();
                }
            }
        });
        findViewById(R.id.btn_scan_driver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogClickListener != null) {
                    mDialogClickListener.onScanClick();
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
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }
    /**
     * Shown above the anchor, the popup scrolls in from the bottom right, and otherwise from the
     * top right. Both cases pass four times popupInfo.offsetX, so an offsetX of 10 gives 40.
     */
    @Override
    protected PopupAnimator getPopupAnimator() {
        return isShowUpToTarget() ? new ScrollScaleAnimator(getPopupContentView(), PopupAnimation.ScrollAlphaFromRightBottom, popupInfo.offsetX * 4) :
                new ScrollScaleAnimator(getPopupContentView(),PopupAnimation.ScrollAlphaFromRightTop, popupInfo.offsetX * 4);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.mDialogClickListener = dialogClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_popup;
    }

    public interface DialogClickListener {
        /**
         * 添加司机
         */
        void onAddClick();

        /**
         * 扫码
         */
        void onScanClick();
    }
}
