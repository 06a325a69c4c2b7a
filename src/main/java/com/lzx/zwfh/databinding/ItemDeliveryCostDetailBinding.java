/*
 * Binds the item_delivery_cost_detail layout: a root LinearLayout holding a RecyclerView and a
 * TextView. inflate builds the tree and delegates to bind, which finds the RecyclerView first and
 * the TextView second and constructs the binding only if both are present.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ItemDeliveryCostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final TextView tvIntervalTop;

  private ItemDeliveryCostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView subRecyclerView, @NonNull TextView tvIntervalTop) {
    this.rootView = rootView;
    this.subRecyclerView = subRecyclerView;
    this.tvIntervalTop = tvIntervalTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires parent to be non-null when attachToParent is true, since the addView call below
    // uses it without a check.
    View root = inflater.inflate(R.layout.item_delivery_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryCostDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.sub_recycler_view;
      // A sub_recycler_view that is not a RecyclerView fails this cast with ClassCastException
      // instead of the missing-view message.
      RecyclerView subRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (subRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_interval_top;
      TextView tvIntervalTop = (TextView) rootView.findViewById(id);
      if (tvIntervalTop == null) {
        break missingId;
      }

      return new ItemDeliveryCostDetailBinding((LinearLayout) rootView, subRecyclerView,
          tvIntervalTop);
    }
    // With two lookups, id here is either sub_recycler_view or tv_interval_top, whichever was
    // first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
