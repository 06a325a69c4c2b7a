// Stand-in for the unserved XPopup library: a popup placed next to the view given by atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The content goes below the anchor, or above it when it doesn't fit below; it lines up with the
 * anchor's left edge when the anchor is on the left half of the screen (isShowLeft), else with
 * its right edge. offsetX and offsetY move it further, in pixels.
 */
public class AttachPopupView extends BasePopupView {
    protected boolean isShowLeft = true;
    private boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected boolean isShowUpToTarget() {
        return isShowUp;
    }

    @Override
    void placeContent(FrameLayout.LayoutParams lp, ViewGroup host) {
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        View anchor = popupInfo.atView;
        View content = getPopupContentView();
        int hostWidth = host.getWidth() > 0 ? host.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int hostHeight = host.getHeight() > 0 ? host.getHeight() : getResources().getDisplayMetrics().heightPixels;
        content.measure(childSpec(lp.width, hostWidth), childSpec(lp.height, hostHeight));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        if (anchor == null) {
            lp.gravity = Gravity.CENTER;
            return;
        }
        int[] anchorAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        int[] hostAt = new int[2];
        host.getLocationInWindow(hostAt);
        int left = anchorAt[0] - hostAt[0];
        int top = anchorAt[1] - hostAt[1];
        int right = left + anchor.getWidth();
        int bottom = top + anchor.getHeight();

        isShowLeft = (left + right) / 2 < hostWidth / 2;
        isShowUp = bottom + height > hostHeight && top - height >= 0;
        int x = (isShowLeft ? left : right - width) + popupInfo.offsetX;
        int y = (isShowUp ? top - height : bottom) + popupInfo.offsetY;
        lp.leftMargin = Math.max(0, Math.min(x, hostWidth - width));
        lp.topMargin = Math.max(0, Math.min(y, hostHeight - height));
    }

    private static int childSpec(int size, int available) {
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
    }
}
