/*
 * Wraps the activity_select_warehouse layout, exposing its root LinearLayout and three
 * RecyclerViews found by id. inflate inflates the layout, optionally adds it to a parent, then
 * calls bind. bind casts the root, checks the left, right and top lists in that order, and either
 * returns the binding or throws with the resource name of the first id not found.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

/**
 * A view binding for the {@code activity_select_warehouse} layout.
 */
public final class ActivitySelectWarehouseBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments
   * instead of looking up a child by id.
   */
  @NonNull
  public final LinearLayout content;


  @NonNull
  public final RecyclerView leftRecyclerView;
  @NonNull
  public final RecyclerView rightRecyclerView;
  @NonNull
  public final RecyclerView topRecyclerView;

  private ActivitySelectWarehouseBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout content,
                                   @NonNull RecyclerView leftRecyclerView,
                                   @NonNull RecyclerView rightRecyclerView,
                                   @NonNull RecyclerView topRecyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.topRecyclerView = topRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWarehouseBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself; when attachToParent is
    // true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_select_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWarehouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view NullPointerException.
    LinearLayout layout = (LinearLayout) rootView;
    missingId: {
      id = R.id.left_recycler_view;
      RecyclerView leftRecyclerView = rootView.findViewById(id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.right_recycler_view;
      RecyclerView rightRecyclerView = rootView.findViewById(id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_recycler_view;
      RecyclerView topRecyclerView = rootView.findViewById(id);
      if (topRecyclerView == null) {
        break missingId;
      }

      return new ActivitySelectWarehouseBinding((LinearLayout) rootView, layout, leftRecyclerView,
              rightRecyclerView, topRecyclerView);
    }
    // getResourceName gives the full package:type/entry form, so a missing top list yields a
    // message ending in id/top_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
