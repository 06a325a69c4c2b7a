/*
 * Bottom sheet showing a caller-supplied RecyclerView adapter as a vertical list, with a cancel
 * button that dismisses it. The adapter can be given before or after creation: setAdapter stores
 * it and applies it at once if the list exists, and onCreate applies any stored one. Items in the
 * list get their own click handling from the adapter.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lzx.zwfh.R;

public class RoundBottomListPopup extends BottomPopupView {
    private RecyclerView mRecyclerView;
    private DialogClickListener mDialogClickListener;
    private RecyclerView.Adapter mAdapter;

    public RoundBottomListPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_round_dialog_cancel_recycle_view;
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
        // The popup's height and width come from these overrides, which return 0, and from the
        // layout; the max size overrides only defer to the superclass.
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Covers setAdapter having been called before the views existed.
        if (mAdapter != null) {
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // Before onCreate the list is null, so the adapter is only kept and applied in onCreate.
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(adapter);
        }
    }

    public interface DialogClickListener {
        void onSubmitClick(float mark, String content);
    }

    public void setDialogClickListener(DialogClickListener onConfirmClickListener) {
        mDialogClickListener = onConfirmClickListener;
    }
}
