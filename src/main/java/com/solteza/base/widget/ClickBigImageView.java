/*
 * Scales an image view up by 5% from its centre while it is pressed and clickable.
 */
package com.solteza.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view used as a button; grows a little while pressed, so a tap shows.
 */
public class ClickBigImageView extends AppCompatImageView {
    private static final float PRESSED_SCALE = 1.05f;

    public ClickBigImageView(Context context) {
        super(context);
    }

    public ClickBigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickBigImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // A view that is not clickable stays at 1; otherwise a 100 px icon draws at 105 px while
        // held.
        float scale = pressed && isClickable() ? PRESSED_SCALE : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
