/*
 * Lets a text view react to presses on QMUITouchableSpan ranges. Once setMovementMethodDefault has
 * run and the text is Spanned, onTouchEvent hit-tests each event with spanAt. A down on a span
 * presses it and claims the gesture, moving off the span drops the press, and an up over the same
 * span fires its onClick. mPressedSpan carries the press across one gesture, and any event not
 * tied to a span goes to AppCompatTextView.
 */
package com.solteza.base.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose clickable spans respond to taps while a tap elsewhere on the text goes to the
 * view itself (or its parent), as plain text would. setMovementMethodDefault() turns the span
 * handling on.
 */
public class QMUISpanTouchFixTextView extends AppCompatTextView {
    /**
     * False until setMovementMethodDefault runs; while false, every event goes straight to super.
     */
    private boolean mSpanTouchEnabled;
    /**
     * The span pressed since the last down, or null; setPressedSpan is its only writer.
     */
    private QMUITouchableSpan mPressedSpan;

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMovementMethodDefault() {
        mSpanTouchEnabled = true;
        // The span draws its own pressed colours, so the view's highlight is made invisible.
        setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // spanAt casts getText() to Spanned, so this check also guards that cast.
        if (!mSpanTouchEnabled || !(getText() instanceof Spanned)) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                QMUITouchableSpan span = spanAt(event);
                if (span != null) {
                    setPressedSpan(span);
                    // Claiming the down makes this view receive the rest of the gesture.
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (mPressedSpan != null) {
                    if (spanAt(event) != mPressedSpan) {
                        // Once the press is dropped, later events of this gesture fall through to
                        // super.
                        setPressedSpan(null);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mPressedSpan != null) {
                    // Kept in a local because setPressedSpan(null) clears the field before the hit
                    // test below.
                    QMUITouchableSpan span = mPressedSpan;
                    setPressedSpan(null);
                    if (spanAt(event) == span) {
                        span.onClick(this);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mPressedSpan != null) {
                    setPressedSpan(null);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void setPressedSpan(QMUITouchableSpan span) {
        if (mPressedSpan != null) {
            mPressedSpan.setPressed(false);
        }
        mPressedSpan = span;
        if (span != null) {
            span.setPressed(true);
        }
        // Redraws so updateDrawState runs again with the new pressed flags.
        invalidate();
    }

    /**
     * The touchable span under the touch point, or null.
     */
    private QMUITouchableSpan spanAt(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null) {
            return null;
        }
        // Turns view coordinates into layout coordinates: a touch at x 50 with total left padding
        // 10 and scrollX 0 gives x 40.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // Past the end of a line, getOffsetForHorizontal would still return the nearest offset, so
        // such taps are rejected here.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        QMUITouchableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, QMUITouchableSpan.class);
        // With several spans at the offset, the first one returned wins.
        return spans.length > 0 ? spans[0] : null;
    }
}
