/*
 * Binds activity_mine_customer, a layout made up only of a RefreshRecyclerView. bind does a null
 * check and a cast with no ID lookups, so getRoot and driverRecyclerView refer to one object.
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

public final class ActivityMineCustomerBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  /**
   * Same instance as rootView; bind fills both from the single root view.
   */
  @NonNull
  public final RefreshRecyclerView driverRecyclerView;

  private ActivityMineCustomerBinding(@NonNull RefreshRecyclerView rootView,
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
  public static ActivityMineCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_mine_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCustomerBinding bind(@NonNull View rootView) {
    // Guards the cast below, since this bind performs no lookup that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the layout root is not a RefreshRecyclerView.
    RefreshRecyclerView driverRecyclerView = (RefreshRecyclerView) rootView;

    return new ActivityMineCustomerBinding((RefreshRecyclerView) rootView, driverRecyclerView);
  }
}
