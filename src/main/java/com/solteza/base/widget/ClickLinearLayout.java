/*
 * Lowers a LinearLayout's opacity while it is pressed and clickable, and restores it on release.
 */
package com.solteza.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * LinearLayout used as a button; fades while pressed, so a tap shows.
 */
public class ClickLinearLayout extends LinearLayout {
    /**
     * Opacity while pressed.
     */
    private static final float PRESSED_ALPHA = 0.6f;

    public ClickLinearLayout(Context context) {
        super(context);
    }

    public ClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // A view that is not clickable keeps full opacity; otherwise it draws at 60% while held.
        setAlpha(pressed && isClickable() ? PRESSED_ALPHA : 1f);
    }
}
