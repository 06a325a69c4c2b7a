/*
 * Gives a typed reference to the activity_receipt_info layout, whose root view is itself the only
 * bound widget, a RecyclerView. inflate builds the view and passes it to bind, which needs no id
 * lookups.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityReceiptInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityReceiptInfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the RecyclerView root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_receipt_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptInfoBinding bind(@NonNull View rootView) {
    // An explicit check, since this bind calls no findViewById that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the RecyclerView, so getRoot() and recyclerView are the same object. A root of
    // another type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityReceiptInfoBinding((RecyclerView) rootView, recyclerView);
  }
}
