/*
 * Shows a bottom sheet listing receipt images from one comma-separated URL string, with a confirm
 * button that only notifies a listener. The string can arrive before or after onCreate. onCreate
 * builds the adapter from any stored value, and setImageUrl either replaces the list, builds the
 * adapter, or just stores the value for later.
 */
package com.lzx.zwfh.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lzx.zwfh.R;
import com.lzx.zwfh.view.adapter.ReceiptImageAdapter;

import java.util.Arrays;

/**
 * 图片列表  底部  Dialog
 */
public class BottomImagePopup extends BottomPopupView {

    private DialogClickListener mDialogClickListener;
    private RecyclerView mRecyclerView;
    private ReceiptImageAdapter mReceiptImageAdapter;
    private String url;

    public BottomImagePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_image_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recycler_View);
        View confirm = findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogClickListener != null) {
                    // Confirm neither dismisses nor passes anything back, so the listener must act
                    // on its own state.
                    mDialogClickListener.onConfirm();
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (url != null) {
            // split drops trailing empty pieces, so "a.jpg,b.jpg," yields two entries, while
            // "a.jpg,,b.jpg" keeps an empty middle entry.
            String[] urls = url.split(",");
            mReceiptImageAdapter = new ReceiptImageAdapter(R.layout.item_load_image, Arrays.asList(urls));

        }
        // With no URL yet this sets a null adapter, and the list stays empty until setImageUrl
        // supplies one.
        mRecyclerView.setAdapter(mReceiptImageAdapter);

    }

    /**
     * A null argument clears the stored string but leaves whatever list is already shown.
     */
    public void setImageUrl(String url) {
        this.url = url;
        // After onCreate the adapter's list is replaced, or the adapter is built if none exists yet.
        // Before it, the value is only stored for onCreate to use.
        if (url != null) {
            String[] urls = url.split(",");
            if (mReceiptImageAdapter != null) {
                mReceiptImageAdapter.setNewInstance(Arrays.asList(urls));
            } else if (mRecyclerView != null) {
                mReceiptImageAdapter = new ReceiptImageAdapter(R.layout.item_load_image, Arrays.asList(urls));
                mRecyclerView.setAdapter(mReceiptImageAdapter);
            }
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

        void onConfirm();
    }
}
