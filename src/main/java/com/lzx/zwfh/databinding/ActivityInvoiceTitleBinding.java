/*
 * Wraps the invoice-title screen's layout, whose root is itself a RefreshRecyclerView, and hands
 * it out through two typed references. Both inflate overloads end in bind, which casts the root
 * and builds the holder without looking up any child view.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;

/**
 * 开票 - 发票抬头
 */
public final class ActivityInvoiceTitleBinding implements ViewBinding {
    @NonNull
    private final RefreshRecyclerView rootView;

    /**
     * Refers to the same object as rootView, because bind passes the one cast root for both
     * constructor arguments.
     */
    @NonNull
    public final RefreshRecyclerView driverRecyclerView;

    private ActivityInvoiceTitleBinding(@NonNull RefreshRecyclerView rootView,
                                        @NonNull RefreshRecyclerView driverRecyclerView) {
        this.rootView = rootView;
        this.driverRecyclerView = driverRecyclerView;
    }

    @Override
    @NonNull
    public RefreshRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the inflater returns the layout root rather
        // than the parent, which is what bind must cast.
        View root = inflater.inflate(R.layout.activity_invoice_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RefreshRecyclerView rootRecyclerView = (RefreshRecyclerView) rootView;

        return new ActivityInvoiceTitleBinding((RefreshRecyclerView) rootView, rootRecyclerView);
    }
}
