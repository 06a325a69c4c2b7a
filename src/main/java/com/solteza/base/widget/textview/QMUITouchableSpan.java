/*
 * Colours a clickable range by a pressed flag that the touching view sets. updateDrawState reads
 * the flag on each redraw, and onClick hands the click to the subclass's onSpanClick.
 */
package com.solteza.base.widget.textview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable span with its own text and background colours, normal and pressed, and no
 * underline. QMUISpanTouchFixTextView sets the pressed state.
 */
public abstract class QMUITouchableSpan extends ClickableSpan {
    private final int mNormalTextColor;
    private final int mPressedTextColor;
    private final int mNormalBackgroundColor;
    private final int mPressedBackgroundColor;
    /**
     * Written only by setPressed; the view must redraw before the change shows.
     */
    private boolean mPressed;

    public QMUITouchableSpan(int normalTextColor, int pressedTextColor,
                             int normalBackgroundColor, int pressedBackgroundColor) {
        mNormalTextColor = normalTextColor;
        mPressedTextColor = pressedTextColor;
        mNormalBackgroundColor = normalBackgroundColor;
        mPressedBackgroundColor = pressedBackgroundColor;
    }

    public abstract void onSpanClick(View widget);

    /**
     * Final so that subclasses handle clicks in onSpanClick.
     */
    @Override
    public final void onClick(@NonNull View widget) {
        onSpanClick(widget);
    }

    public void setPressed(boolean pressed) {
        mPressed = pressed;
    }

    public boolean isPressed() {
        return mPressed;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(mPressed ? mPressedTextColor : mNormalTextColor);
        // bgColor paints behind the span's text and switches together with the text colour.
        ds.bgColor = mPressed ? mPressedBackgroundColor : mNormalBackgroundColor;
        ds.setUnderlineText(false);
    }
}
