/*
 * Wraps the activity_select_order_line layout with typed access to its root LinearLayout, a
 * TextView under btn_continue and a RefreshRecyclerView under recycler_view. Both inflate
 * overloads inflate the layout and pass the result to bind. bind looks up each required view by id
 * and either builds the binding or throws naming the first id it could not find.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;

/**
 * A view binding for the {@code activity_select_order_line} layout.
 */
public final class ActivitySelectOrderLineBinding implements ViewBinding {
  /**
   * The very view passed to bind; it is cast to LinearLayout only after both lookups succeed, so a
   * root of another type fails late with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  private ActivitySelectOrderLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinue, @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_select_order_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOrderLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySelectOrderLineBinding((LinearLayout) rootView, btnContinue,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
