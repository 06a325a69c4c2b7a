// Stand-in for the unserved IndexBar library: a vertical letter strip that scrolls a list to the first row of the touched letter.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * setIndexTags gives the tag (e.g. the initial letter) of each list row, in list order. The strip
 * shows A-Z and # or, with setNeedRealIndex(true), only the tags the rows have. Touching a letter
 * shows it in the pressed-hint TextView and scrolls the layout manager to the first row with that
 * tag (after setHeaderViewCount rows that come before the data).
 */
public class IndexBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> indexes = new ArrayList<>();
    private List<String> rowTags = new ArrayList<>();
    private boolean needRealIndex;
    private int headerViewCount;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The library reads its own XML attributes from attrs for text size and pressed background.
     * This stub reads none of them, so the text is always 12sp dark grey and the pressed
     * background is a fixed translucent black.
     */
    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        updateIndexes();
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    public IndexBar setHeaderViewCount(int count) {
        headerViewCount = count;
        return this;
    }

    public IndexBar setIndexTags(List<String> tags) {
        rowTags = tags == null ? new ArrayList<String>() : new ArrayList<>(tags);
        updateIndexes();
        return this;
    }

    private void updateIndexes() {
        indexes.clear();
        if (needRealIndex) {
            for (String tag : rowTags) {
                if (tag != null && !indexes.contains(tag)) {
                    indexes.add(tag);
                }
            }
        } else {
            for (String letter : LETTERS) {
                indexes.add(letter);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.isEmpty()) {
            return;
        }
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineShift = (cell - metrics.bottom - metrics.top) / 2;
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, getPaddingTop() + cell * i + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
                int index = cell > 0 ? (int) ((event.getY() - getPaddingTop()) / cell) : 0;
                index = Math.max(0, Math.min(index, indexes.size() - 1));
                onIndexPressed(indexes.get(index));
                setBackgroundColor(0x22000000);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.GONE);
                }
                setBackgroundColor(Color.TRANSPARENT);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onIndexPressed(String letter) {
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(View.VISIBLE);
            pressedShowTextView.setText(letter);
        }
        int row = rowTags.indexOf(letter);
        if (layoutManager != null && row >= 0) {
            layoutManager.scrollToPositionWithOffset(row + headerViewCount, 0);
        }
    }
}
