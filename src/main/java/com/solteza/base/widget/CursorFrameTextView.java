/*
 * Draws a rounded outline over a CursorTextView cell after the text. The outline uses the selected
 * colour while the view is selected and the plain colour otherwise. Colours, stroke width and
 * corner radius come from XML attributes, with defaults.
 */
package com.solteza.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.solteza.base.R;

/**
 * CursorTextView inside a drawn frame whose colour marks the selected cell.
 */
public class CursorFrameTextView extends CursorTextView {
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mFrameColor;
    private int mFrameSelectedColor;
    private float mFrameRadius;

    public CursorFrameTextView(Context context) {
        this(context, null);
    }

    public CursorFrameTextView(Context context, AttributeSet attrs) {
        // The default style attribute is the text view's, so the cell is styled like a normal text
        // view.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CursorFrameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CursorFrameTextView, defStyleAttr, 0);
        mFrameColor = array.getColor(R.styleable.CursorFrameTextView_frame_color, 0xFFCCCCCC);
        mFrameSelectedColor = array.getColor(R.styleable.CursorFrameTextView_frame_selected_color, 0xFF00A68A);
        // The stroke width defaults to 1 dp, which is density pixels.
        mFramePaint.setStrokeWidth(array.getDimension(R.styleable.CursorFrameTextView_frame_width, density));
        // The corner radius defaults to 4 dp.
        mFrameRadius = array.getDimension(R.styleable.CursorFrameTextView_frame_radius, 4 * density);
        array.recycle();
        mFramePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is inset by half the stroke so the whole line falls inside the view; a 3
        // px stroke is drawn 1.5 px in from each edge.
        float half = mFramePaint.getStrokeWidth() / 2f;
        // The colour is picked on each draw from isSelected; CursorTextView.setSelected also
        // redraws the view.
        mFramePaint.setColor(isSelected() ? mFrameSelectedColor : mFrameColor);
        canvas.drawRoundRect(half, half, getWidth() - half, getHeight() - half,
                mFrameRadius, mFrameRadius, mFramePaint);
    }
}
