/*
 * Wraps the invoice-order-detail layout, whose root is itself a RefreshRecyclerView. No child
 * views are looked up. inflate inflates the layout and calls bind. bind casts the root and exposes
 * it both through getRoot and as the recyclerView field.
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

public final class ActivityInvoiceOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RefreshRecyclerView recyclerView;

  private ActivityInvoiceOrderDetailBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, addView attaches the
    // root before bind.
    View root = inflater.inflate(R.layout.activity_invoice_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceOrderDetailBinding bind(@NonNull View rootView) {
    // Since there are no ids to search, a null root is reported here, with the name of the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only check on the root's type. A root that is not a RefreshRecyclerView throws
    // ClassCastException here.
    RefreshRecyclerView recyclerView = (RefreshRecyclerView) rootView;

    return new ActivityInvoiceOrderDetailBinding((RefreshRecyclerView) rootView, recyclerView);
  }
}
