/*
 * The constructor reads size, spacing, colours, count, touchability and the mark from XML, falling
 * back to defaults of five stars, 16 dp and 4 dp. onMeasure asks for exactly one row of stars plus
 * padding. onDraw paints every star in the empty colour, then repaints the filled fraction in the
 * star colour, clipped to that fraction's width. Touch input turns an x position into a mark,
 * stores it through setMark and notifies the listener. setMark keeps the mark between 0 and the
 * star count and schedules a redraw.
 */
package com.solteza.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solteza.base.R;

/**
 * A row of stars showing a mark from 0 to the star count, filled in part for a fraction (4.5
 * fills four and a half stars). When touchable, touching or dragging across the row sets the
 * mark in half steps and tells the listener.
 */
public class FloatStar extends View {
    private int mStarCount;
    private int mStarSize;
    private int mStarSpacing;
    private int mStarColor;
    private int mStarEmptyColor;
    private boolean mTouchable;
    /**
     * Current mark; setMark keeps it between 0 and mStarCount.
     */
    private float mMark;
    private OnStarChangeListener mStarChangeListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();

    public FloatStar(Context context) {
        this(context, null);
    }

    public FloatStar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatStar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Any attribute missing from the layout or style takes the default given in its getter
        // below.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FloatStar, defStyleAttr, 0);
        mStarCount = array.getInt(R.styleable.FloatStar_star_count, 5);
        mStarSize = array.getDimensionPixelSize(R.styleable.FloatStar_star_size, (int) (16 * density));
        mStarSpacing = array.getDimensionPixelSize(R.styleable.FloatStar_star_spacing, (int) (4 * density));
        mStarColor = array.getColor(R.styleable.FloatStar_star_color, 0xFFFFB400);
        mStarEmptyColor = array.getColor(R.styleable.FloatStar_star_empty_color, 0xFFDDDDDD);
        mTouchable = array.getBoolean(R.styleable.FloatStar_star_touchable, false);
        mMark = array.getFloat(R.styleable.FloatStar_star_mark, 0f);
        array.recycle();
    }

    public void setMark(float mark) {
        // With five stars, 7 becomes 5 and -1 becomes 0.
        mMark = Math.max(0f, Math.min(mStarCount, mark));
        invalidate();
    }

    public float getMark() {
        return mMark;
    }

    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }

    /**
     * A non-null listener turns touch input on; passing null leaves touchability as it was.
     */
    public void setStarChangeLister(OnStarChangeListener listener) {
        mStarChangeListener = listener;
        // A listener makes the row a rating input.
        if (listener != null) {
            mTouchable = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five 16 px stars with 4 px gaps and no padding: 80 + 16 = 96. The max keeps a zero count
        // from adding negative spacing.
        int width = getPaddingLeft() + getPaddingRight() + mStarCount * mStarSize
                + Math.max(0, mStarCount - 1) * mStarSpacing;
        int height = getPaddingTop() + getPaddingBottom() + mStarSize;
        // resolveSize keeps the wanted size unless the parent's measure spec limits it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchable || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // x is measured from the first star's left edge.
                float x = event.getX() - getPaddingLeft();
                float step = mStarSize + mStarSpacing;
                // Half steps, rounded up: a touch on the left half of the third star gives 2.5.
                float mark = (float) Math.ceil(x / step * 2f) / 2f;
                // The floor of 0.5 means a touch at or left of the first star still gives half a
                // star; touch can never set 0.
                mark = Math.max(0.5f, Math.min(mStarCount, mark));
                // The listener hears only real changes, so a drag within one half step calls it
                // once.
                if (mark != mMark) {
                    setMark(mark);
                    if (mStarChangeListener != null) {
                        mStarChangeListener.onStarChange(mMark);
                    }
                }
                // performClick on release lets click listeners and accessibility services see the
                // tap.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                // Returning true for down keeps the move and up events of the gesture coming here.
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the stars vertically inside the padded area when the view is taller than one
        // star.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2f;
        for (int i = 0; i < mStarCount; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarSpacing);
            buildStar(left, top, mStarSize);
            mPaint.setColor(mStarEmptyColor);
            canvas.drawPath(mStarPath, mPaint);
            // Mark 3.5 gives 1 for stars 0 to 2, 0.5 for star 3 and 0 for star 4.
            float fill = Math.max(0f, Math.min(1f, mMark - i));
            if (fill > 0f) {
                int save = canvas.save();
                // The clip limits the filled paint to the left part of the star; restoreToCount
                // removes it before the next star.
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                mPaint.setColor(mStarColor);
                canvas.drawPath(mStarPath, mPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    /**
     * A five-pointed star in the square at (left, top) of the given size.
     */
    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        // Ten points, 36° apart, alternate between the outer radius and an inner radius of 0.4
        // times it.
        for (int i = 0; i < 10; i++) {
            // -90° puts the first point straight up, since canvas y grows downward.
            double angle = Math.toRadians(-90 + i * 36);
            float radius = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    public interface OnStarChangeListener {
        void onStarChange(Float mark);
    }
}
