// Stand-in for the unserved XPopup library: scales a popup's content from one corner.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * The pivot is put on the corner the animation names (moved inwards by pivotShift pixels
 * horizontally). The change is applied at once, without frames, so a screen taken right after
 * show() holds the whole popup.
 */
public class ScrollScaleAnimator extends PopupAnimator {
    private final int pivotShift;

    public ScrollScaleAnimator(View target, PopupAnimation popupAnimation, int pivotShift) {
        super(target, popupAnimation);
        this.pivotShift = pivotShift;
    }

    private void setPivot() {
        int width = targetView.getMeasuredWidth();
        int height = targetView.getMeasuredHeight();
        boolean left = popupAnimation == PopupAnimation.ScrollAlphaFromLeftTop
                || popupAnimation == PopupAnimation.ScrollAlphaFromLeftBottom;
        boolean top = popupAnimation == PopupAnimation.ScrollAlphaFromLeftTop
                || popupAnimation == PopupAnimation.ScrollAlphaFromRightTop;
        targetView.setPivotX(left ? pivotShift : width - pivotShift);
        targetView.setPivotY(top ? 0 : height);
    }

    @Override
    public void animateShow() {
        setPivot();
        targetView.setScaleX(1f);
        targetView.setScaleY(1f);
        targetView.setAlpha(1f);
    }

    @Override
    public void animateDismiss() {
        setPivot();
        targetView.setScaleX(0f);
        targetView.setScaleY(0f);
        targetView.setAlpha(0f);
    }
}
