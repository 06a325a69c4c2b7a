/*
 * Shows a bottom sheet that hosts a caller-supplied RecyclerView adapter beneath a cancel button
 * that dismisses it. The adapter may be supplied before the view exists, in which case onCreate
 * attaches it. It may also come afterwards, in which case setAdapter attaches it at once.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lzx.zwfh.R;

/**
 * 列表  底部  Dialog
 */
public class BottomListPopup extends BottomPopupView {

    private DialogClickListener mDialogClickListener;

    public BottomListPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_dialog_cancel_recycle_view;
    }

    private RecyclerView.Adapter mAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recycler_view);
        View btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The layout manager is always set here, so an adapter attached later through setAdapter
        // still lays out as a vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (mAdapter != null) {
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Once the view exists, passing null detaches any current adapter.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(mAdapter);
        }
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
    protected int getPopupWidth() {
        return 0;
    }


    @Override
    protected int getPopupHeight() {
        return 0;
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.mDialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void onSubmitClick(float money, String msg);
    }
}
