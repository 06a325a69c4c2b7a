/*
 * Popup attached to an anchor view that shows a caller-supplied RecyclerView adapter as a vertical
 * list with custom divider lines. setAdapter and onCreate cooperate so the adapter can be given
 * before or after creation: setAdapter stores it and applies it at once if the list exists, and
 * onCreate applies any stored one. The open animation chooses one of four scroll-alpha directions
 * from where the popup was placed relative to its anchor.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScrollScaleAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzx.zwfh.R;

public class ListPopup extends AttachPopupView {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;

    public ListPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_list_popup;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.dialog_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Covers the case where setAdapter was called before the popup's views were created.
        if (mAdapter != null) {
            mRecyclerView.setAdapter(mAdapter);
        }
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with divider_line.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_line));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // Before onCreate the list view is null, so the adapter is only stored and applied later
        // in onCreate.
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        // When the popup sits above its anchor it grows from a bottom corner, otherwise from a top
        // corner; isShowLeft picks the left or right corner, and the horizontal offset is passed
        // through.
        if (isShowUpToTarget()) {
            return new ScrollScaleAnimator(getPopupContentView(),
                    isShowLeft ? PopupAnimation.ScrollAlphaFromLeftBottom : PopupAnimation.ScrollAlphaFromRightBottom,
                    popupInfo.offsetX);
        } else {
            return new ScrollScaleAnimator(getPopupContentView(),
                    isShowLeft ? PopupAnimation.ScrollAlphaFromLeftTop : PopupAnimation.ScrollAlphaFromRightTop,
                    popupInfo.offsetX);
        }
    }
}
