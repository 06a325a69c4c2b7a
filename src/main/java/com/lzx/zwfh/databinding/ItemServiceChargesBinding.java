/*
 * Binds the item_service_charges layout, a LinearLayout root with three TextViews found by id.
 * inflate builds the view tree and passes its root to bind. bind checks tv_fee, tv_type_name and
 * tv_waybill_no in that order, and either returns the binding or throws with the resource name of
 * the first missing one.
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

import com.lzx.zwfh.R;

public final class ItemServiceChargesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWaybillNo;

  /**
   * Private; instances come only from bind after every lookup succeeded.
   */
  private ItemServiceChargesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFee,
      @NonNull TextView tvTypeName, @NonNull TextView tvWaybillNo) {
    this.rootView = rootView;
    this.tvFee = tvFee;
    this.tvTypeName = tvTypeName;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater returns the item root
    // instead of the parent and bind searches the right tree.
    View root = inflater.inflate(R.layout.item_service_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceChargesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if only tv_waybill_no is absent, the first two lookups pass and id is left as
    // R.id.tv_waybill_no when the block is exited.
    missingId: {
      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = rootView.findViewById(id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemServiceChargesBinding((LinearLayout) rootView, tvFee, tvTypeName, tvWaybillNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
