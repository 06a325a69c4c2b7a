/*
 * Binds the item_diff_charge layout, giving callers a root LinearLayout and four TextViews for
 * charge, charge type, pay status and remark. inflate creates the tree and calls bind, which looks
 * up each view by id and constructs the binding only when all four are found; otherwise it throws
 * with the missing id's resource name.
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

public final class ItemDiffChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDiffChargeType;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvRemark;

  private ItemDiffChargeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCharge,
      @NonNull TextView tvDiffChargeType, @NonNull TextView tvPayStatus,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvCharge = tvCharge;
    this.tvDiffChargeType = tvDiffChargeType;
    this.tvPayStatus = tvPayStatus;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, which is the root that was inflated or
    // handed to bind.
    return rootView;
  }

  @NonNull
  public static ItemDiffChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiffChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses parent for layout params; attaching happens in the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_diff_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiffChargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_charge;
      TextView tvCharge = (TextView) rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_diff_charge_type;
      TextView tvDiffChargeType = (TextView) rootView.findViewById(id);
      if (tvDiffChargeType == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = (TextView) rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      // Checked last, so tv_remark is reported only when the other three views exist.
      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ItemDiffChargeBinding((LinearLayout) rootView, tvCharge, tvDiffChargeType,
          tvPayStatus, tvRemark);
    }
    // getResourceName gives the qualified name, such as package:id/tv_remark, so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
