/*
 * Binds activity_message, whose whole layout is a single RefreshRecyclerView. There are no child
 * lookups: bind only checks for null and casts, so getRoot and messageRecyclerView return the same
 * object.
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

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView messageRecyclerView;

  private ActivityMessageBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView messageRecyclerView) {
    this.rootView = rootView;
    this.messageRecyclerView = messageRecyclerView;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Explicit null check, because without any findViewById call nothing else would fail first;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RefreshRecyclerView.
    RefreshRecyclerView messageRecyclerView = (RefreshRecyclerView) rootView;

    return new ActivityMessageBinding((RefreshRecyclerView) rootView, messageRecyclerView);
  }
}
