package com.solteza.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.solteza.base.R;

/**
 * Spinner of twelve spokes fading round a circle, turning while the view is shown.
 */
public class QMUILoadingView extends View {
    private static final int LINE_COUNT = 12;
    private static final int DEGREE_PER_LINE = 360 / LINE_COUNT;

    private int mSize;
    private int mPaintColor;
    private int mAnimateValue = 0;
    private ValueAnimator mAnimator;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QMUILoadingView(Context context) {
        this(context, null);
    }

    public QMUILoadingView(Context context, int size, int color) {
        super(context);
        mSize = size;
        mPaintColor = color;
        initPaint();
    }

    public QMUILoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUILoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QMUILoadingView, defStyleAttr, 0);
        mSize = array.getDimensionPixelSize(R.styleable.QMUILoadingView_qmui_loading_view_size,
                (int) (32 * getResources().getDisplayMetrics().density));
        mPaintColor = array.getColor(R.styleable.QMUILoadingView_android_color, Color.WHITE);
        array.recycle();
        initPaint();
    }

    private void initPaint() {
        mPaint.setColor(mPaintColor);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        mPaintColor = color;
        mPaint.setColor(color);
        invalidate();
    }

    public void setSize(int size) {
        mSize = size;
        requestLayout();
    }

    public void start() {
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofInt(0, LINE_COUNT - 1);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mAnimateValue = (int) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.setDuration(600);
            mAnimator.setRepeatMode(ValueAnimator.RESTART);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.start();
        } else if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mSize, widthMeasureSpec), resolveSize(mSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        int size = Math.min(getWidth(), getHeight());
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.rotate(mAnimateValue * DEGREE_PER_LINE);
        float width = size / 12f;
        float length = size / 6f;
        mPaint.setStrokeWidth(width);
        for (int i = 0; i < LINE_COUNT; i++) {
            canvas.rotate(DEGREE_PER_LINE);
            // The newest spoke is opaque and each one behind it fainter.
            mPaint.setAlpha((int) (255f * (i + 1) / LINE_COUNT));
            canvas.drawLine(0, -size / 2f + width / 2f, 0, -size / 2f + width / 2f + length, mPaint);
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && isAttachedToWindow()) {
            start();
        } else {
            stop();
        }
    }
}
