/*
 * A text view cell that draws its own centred bar cursor, which blinks while the cell is selected,
 * empty, attached and visible. Selection, text changes and attaching each call restartBlink. It
 * cancels any pending blink, sets the cursor phase from shouldShowCursor, and schedules mBlink.
 * mBlink flips the phase every 500 ms and reposts itself only while those conditions hold, and
 * detaching removes it. A long press reads the clipboard and passes non-empty text to the paste
 * callback; the cell does not insert the text itself.
 */
package com.solteza.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solteza.base.R;
import com.solteza.base.utils.SystemCopyPasteUtil;

/**
 * One cell of a code entry: shows one character, and a blinking cursor while it is selected and
 * empty. A long press hands the clipboard's text to the paste callback.
 */
public class CursorTextView extends AppCompatTextView {
    /**
     * Milliseconds between flips, so one on-off cycle takes a second.
     */
    private static final long BLINK_INTERVAL = 500;

    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCursorWidth;
    /**
     * The current phase only; onDraw also checks shouldShowCursor, so a phase left true draws
     * nothing once the cell no longer qualifies.
     */
    private boolean mCursorVisible;
    private OnPasteCallback mOnPasteCallback;

    private final Runnable mBlink = new Runnable() {
        @Override
        public void run() {
            mCursorVisible = !mCursorVisible;
            invalidate();
            // The loop stops rescheduling itself once the cell is deselected, filled, detached or
            // hidden.
            if (shouldShowCursor()) {
                postDelayed(this, BLINK_INTERVAL);
            }
        }
    };

    public CursorTextView(Context context) {
        this(context, null);
    }

    public CursorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CursorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CursorTextView, defStyleAttr, 0);
        // The cursor colour defaults to the text colour at construction time.
        mCursorPaint.setColor(array.getColor(R.styleable.CursorTextView_cursor_color, getCurrentTextColor()));
        // The width defaults to 2 dp, e.g. 6 px at density 3.
        mCursorWidth = array.getDimensionPixelSize(R.styleable.CursorTextView_cursor_width,
                (int) (2 * getResources().getDisplayMetrics().density));
        array.recycle();
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnPasteCallback == null) {
                    // Returning false leaves the long press unconsumed when nobody listens.
                    return false;
                }
                String content = new SystemCopyPasteUtil(getContext()).paste();
                // An empty clipboard is not reported as a paste.
                if (TextUtils.isEmpty(content)) {
                    return false;
                }
                mOnPasteCallback.onPaste(content);
                return true;
            }
        });
    }

    public void setOnPasteCallback(OnPasteCallback onPasteCallback) {
        mOnPasteCallback = onPasteCallback;
    }

    private boolean shouldShowCursor() {
        // The attach check keeps the blink from being scheduled before the view is attached;
        // onAttachedToWindow starts it then.
        return isSelected() && TextUtils.isEmpty(getText()) && isAttachedToWindow()
                && getVisibility() == VISIBLE;
    }

    private void restartBlink() {
        // Cancelling first means repeated calls never leave two blink loops posting at once.
        removeCallbacks(mBlink);
        // The phase starts visible, so the cursor appears at once on selection and is not delayed
        // by a half interval.
        mCursorVisible = shouldShowCursor();
        invalidate();
        if (mCursorVisible) {
            postDelayed(mBlink, BLINK_INTERVAL);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        restartBlink();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the super constructor, before the blink runnable exists.
        if (mBlink != null) {
            restartBlink();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartBlink();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending flip is removed so nothing runs on the detached view.
        removeCallbacks(mBlink);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCursorVisible && shouldShowCursor()) {
            // The cursor is as tall as the text size and centred vertically; a 120 px view with 48
            // px text puts its top at 36.
            float height = getTextSize();
            float x = getWidth() / 2f - mCursorWidth / 2f;
            float top = (getHeight() - height) / 2f;
            canvas.drawRect(x, top, x + mCursorWidth, top + height, mCursorPaint);
        }
    }

    public interface OnPasteCallback {
        void onPaste(String content);
    }
}
