/*
 * Binds activity_mine_driver, whose only view is a RefreshRecyclerView root. bind checks for null
 * and casts the root once for the field and once for the constructor, so both references point to
 * the same list.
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

public final class ActivityMineDriverBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  /**
   * Identical to the root view, not a child found by ID.
   */
  @NonNull
  public final RefreshRecyclerView driverRecyclerView;

  private ActivityMineDriverBinding(@NonNull RefreshRecyclerView rootView,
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
  public static ActivityMineDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the explicit add below runs only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mine_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineDriverBinding bind(@NonNull View rootView) {
    // Null check needed because no findViewById call precedes the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is some other view type.
    RefreshRecyclerView driverRecyclerView = (RefreshRecyclerView) rootView;

    return new ActivityMineDriverBinding((RefreshRecyclerView) rootView, driverRecyclerView);
  }
}
