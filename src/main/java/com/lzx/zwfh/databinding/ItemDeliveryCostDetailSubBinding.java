/*
 * Binds the item_delivery_cost_detail_sub layout to a root LinearLayout, three EditText fields and
 * one TextView. The inflate overloads create the tree and pass it to bind; bind resolves each
 * child by id and only then calls the private constructor, so every public field refers to a view
 * found under this root.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ItemDeliveryCostDetailSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so callers can read and change the entered text through these three fields;
   * the cast in bind fails if the layout uses a plain TextView under these ids.
   */
  @NonNull
  public final EditText editContinuedWeightFee;

  @NonNull
  public final EditText editLeastFee;

  @NonNull
  public final EditText editLeastWeight;

  @NonNull
  public final TextView tvIntervalLeft;

  private ItemDeliveryCostDetailSubBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContinuedWeightFee, @NonNull EditText editLeastFee,
      @NonNull EditText editLeastWeight, @NonNull TextView tvIntervalLeft) {
    this.rootView = rootView;
    this.editContinuedWeightFee = editContinuedWeightFee;
    this.editLeastFee = editLeastFee;
    this.editLeastWeight = editLeastWeight;
    this.tvIntervalLeft = tvIntervalLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryCostDetailSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryCostDetailSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the root is added by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_cost_detail_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryCostDetailSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The three EditTexts are searched before the TextView, so a layout missing both
      // edit_least_weight and tv_interval_left reports edit_least_weight.
      id = R.id.edit_continued_weight_fee;
      EditText editContinuedWeightFee = (EditText) rootView.findViewById(id);
      if (editContinuedWeightFee == null) {
        break missingId;
      }

      id = R.id.edit_least_fee;
      EditText editLeastFee = (EditText) rootView.findViewById(id);
      if (editLeastFee == null) {
        break missingId;
      }

      id = R.id.edit_least_weight;
      EditText editLeastWeight = (EditText) rootView.findViewById(id);
      if (editLeastWeight == null) {
        break missingId;
      }

      id = R.id.tv_interval_left;
      TextView tvIntervalLeft = (TextView) rootView.findViewById(id);
      if (tvIntervalLeft == null) {
        break missingId;
      }

      return new ItemDeliveryCostDetailSubBinding((LinearLayout) rootView, editContinuedWeightFee,
          editLeastFee, editLeastWeight, tvIntervalLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
