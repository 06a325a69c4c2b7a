/*
 * Shows a bottom sheet of logistics entries through an adapter supplied from outside, with a
 * cancel button that closes it. onCreate and setAdapter share mAdapter and mRecyclerView, so the
 * adapter gets attached whichever of the two runs last.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lzx.zwfh.R;

/**
 * 物流信息  底部  Dialog
 */
public class BottomLogisticsPopup extends BottomPopupView {

    private DialogClickListener mDialogClickListener;

    public BottomLogisticsPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_dialog_logistics;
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

        // The layout manager is set before any adapter, so items lay out vertically from the first
        // attach.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (mAdapter != null) {
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Before onCreate the view is null and the adapter is only stored; after it, the new adapter
     * replaces the shown one immediately.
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

    public void setDialogClickListener(BottomLogisticsPopup.DialogClickListener dialogClickListener) {
        this.mDialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void onSubmitClick(float money, String msg);
    }
}
