/*
 * Decides a drag in onInterceptTouchEvent and performs it in onTouchEvent. Both read the state
 * that ACTION_DOWN records: whether the touch began on the header, the raw Y and the translation
 * at that moment. A drag starts only for a touch that begins on the header and then moves
 * vertically past the touch slop. Each move sets translationY to the start translation plus the
 * finger's travel, kept between 0 and maxTranslation. Lifting or cancelling animates the panel to
 * the nearer end.
 */
package com.solteza.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A panel that can be dragged down and back up by its first child (its header): it slides by
 * translationY, from fully shown down to only the header showing. The rest of the panel
 * scrolls and clicks as usual.
 */
public class DragLinearLayout extends LinearLayout {
    /**
     * Distance in pixels a finger must travel before a move counts as a drag.
     */
    private final int mTouchSlop;
    /**
     * Screen Y at touch-down. Raw coordinates are used because translating the panel moves its
     * local coordinate system under the finger.
     */
    private float mDownY;
    /**
     * Translation when the gesture began, so a drag continues from wherever the panel already
     * sits.
     */
    private float mDownTranslation;
    private boolean mDragging;
    private boolean mOnHeader;

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * How far the panel may slide, so that only the header stays inside the layout's bounds.
     * Height 600 with the header bottom at 80 gives 520. With no children the whole height is
     * allowed, and the result is never negative.
     */
    private int maxTranslation() {
        View header = getChildCount() > 0 ? getChildAt(0) : null;
        int headerBottom = header == null ? 0 : header.getBottom();
        return Math.max(0, getHeight() - headerBottom);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                View header = getChildCount() > 0 ? getChildAt(0) : null;
                // Compared in local coordinates, where the header's bottom edge is measured.
                mOnHeader = header != null && ev.getY() <= header.getBottom();
                mDownY = ev.getRawY();
                mDownTranslation = getTranslationY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical travel counts, so sideways moves on the header never start a drag.
                if (mOnHeader && Math.abs(ev.getRawY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                break;
        }
        // Once this returns true, the rest of the gesture comes here and the children receive a
        // cancel.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down reaches here only if no child consumed it. Claiming it only on the header
                // lets other touches pass through to views behind the panel.
                return mOnHeader;
            case MotionEvent.ACTION_MOVE:
                if (mOnHeader) {
                    // Start translation 100 and a finger moved 50 down gives 150, which the next
                    // line keeps within 0 to maxTranslation.
                    float translation = mDownTranslation + ev.getRawY() - mDownY;
                    setTranslationY(Math.max(0, Math.min(maxTranslation(), translation)));
                    // Set here as well, so a release still settles when the drag never passed
                    // through the intercept path.
                    mDragging = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // Settles at whichever end is nearer.
                    float end = getTranslationY() > maxTranslation() / 2f ? maxTranslation() : 0;
                    animate().translationY(end).setDuration(200).start();
                    mDragging = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
