package com.solteza.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view used as a button; fades while pressed, so a tap shows.
 */
public class ClickImageView extends AppCompatImageView {
    /**
     * Opacity while pressed.
     */
    private static final float PRESSED_ALPHA = 0.6f;

    public ClickImageView(Context context) {
        super(context);
    }

    public ClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed && isClickable() ? PRESSED_ALPHA : 1f);
    }
}
