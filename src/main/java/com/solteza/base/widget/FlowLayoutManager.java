/*
 * Every layout pass rebuilds all rows. onLayoutChildren measures each item, places it on the
 * current row or a new one, and records the total content height. mScrollOffset is shared between
 * layout and scrolling: layout shifts items up by it, so a relayout keeps the scroll position.
 * scrollVerticallyBy moves the laid-out children and keeps the offset between 0 and the content
 * height minus the view height.
 */
package com.solteza.base.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out like words in a paragraph: left to right, wrapping to a new row when the next
 * item does not fit, with the set gaps between items and between rows. The list scrolls
 * vertically when the rows are taller than it.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private final boolean mAutoMeasure;
    private int mMarginHorizontal;
    private int mMarginVertical;
    /**
     * How far the content is scrolled up, in pixels.
     */
    private int mScrollOffset;
    /**
     * Height of all rows plus top and bottom padding, from the last layout.
     */
    private int mContentHeight;

    /**
     * @param autoMeasure true lets the list wrap its height to the rows
     */
    public FlowLayoutManager(Context context, boolean autoMeasure) {
        mAutoMeasure = autoMeasure;
    }

    public void setMarginHorizontal(int marginHorizontal) {
        mMarginHorizontal = marginHorizontal;
        requestLayout();
    }

    public void setMarginVertical(int marginVertical) {
        mMarginVertical = marginVertical;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return mAutoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped and then added back in position order.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mContentHeight = 0;
            mScrollOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        // Every item is bound and laid out, including those outside the visible area.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullWidth = width + lp.leftMargin + lp.rightMargin;
            int fullHeight = height + lp.topMargin + lp.bottomMargin;
            // With the right edge at 300, x at 250 and an item 80 wide, the item wraps to a new
            // row. The x > left test keeps an item wider than the row on a row of its own instead
            // of leaving an empty row.
            if (x > left && x + fullWidth > right) {
                x = left;
                y += rowHeight + mMarginVertical;
                rowHeight = 0;
            }
            int childLeft = x + lp.leftMargin;
            // Subtracting the scroll offset keeps rows where the user scrolled them.
            int childTop = y + lp.topMargin - mScrollOffset;
            layoutDecorated(child, childLeft, childTop, childLeft + width, childTop + height);
            x += fullWidth + mMarginHorizontal;
            rowHeight = Math.max(rowHeight, fullHeight);
        }
        // The last row's height is added here because only earlier rows were added to y when
        // wrapping.
        mContentHeight = y + rowHeight + getPaddingBottom();
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        // If the content shrank, the offset is lowered to the new maximum and children move down
        // by the difference. An offset of 200 with a new maximum of 120 shifts them by 80.
        if (mScrollOffset > maxOffset) {
            int shift = mScrollOffset - maxOffset;
            mScrollOffset = maxOffset;
            offsetChildrenVertical(shift);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return mContentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        // An offset of 100, a maximum of 120 and dy of 50 gives a target of 120, so only 20 is
        // consumed. The returned amount tells RecyclerView an edge was reached.
        int target = Math.max(0, Math.min(maxOffset, mScrollOffset + dy));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        // Negated because scrolling down moves the children up.
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
