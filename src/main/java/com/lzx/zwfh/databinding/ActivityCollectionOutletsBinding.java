/*
 * Wraps the activity_collection_outlets layout, whose root is the RefreshRecyclerView itself, so
 * recyclerView and getRoot refer to one object. Both inflate methods end in bind, which checks the
 * root for null and casts it without any child lookup.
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

public final class ActivityCollectionOutletsBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  private ActivityCollectionOutletsBinding(@NonNull RefreshRecyclerView rootView,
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
  public static ActivityCollectionOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only when asked.
    View root = inflater.inflate(R.layout.activity_collection_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionOutletsBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and be stored, since no lookup touches it; this
    // fails fast with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and list are the same view; a root that is not a RefreshRecyclerView throws
    // ClassCastException.
    RefreshRecyclerView recyclerView = (RefreshRecyclerView) rootView;

    return new ActivityCollectionOutletsBinding((RefreshRecyclerView) rootView, recyclerView);
  }
}
