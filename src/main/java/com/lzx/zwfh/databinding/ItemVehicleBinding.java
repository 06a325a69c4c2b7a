/*
 * Binds the item_vehicle layout, a LinearLayout root with three TextViews found by id. inflate
 * inflates without attaching, adds the root to the parent when asked, and then calls bind. bind
 * returns a filled binding or throws a NullPointerException naming the first of the three views it
 * could not find.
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

public final class ItemVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLicensePlateNo;

  @NonNull
  public final TextView tvLicensePlateType;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so only bind creates instances, after all three lookups succeed.
   */
  private ItemVehicleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLicensePlateNo,
      @NonNull TextView tvLicensePlateType, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvLicensePlateNo = tvLicensePlateNo;
    this.tvLicensePlateType = tvLicensePlateType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run tv_license_plate_no, tv_license_plate_type, tv_status; example: a layout lacking
    // the last two fails at tv_license_plate_type and never checks tv_status.
    missingId: {
      id = R.id.tv_license_plate_no;
      TextView tvLicensePlateNo = rootView.findViewById(id);
      if (tvLicensePlateNo == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_type;
      TextView tvLicensePlateType = rootView.findViewById(id);
      if (tvLicensePlateType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemVehicleBinding((LinearLayout) rootView, tvLicensePlateNo, tvLicensePlateType,
          tvStatus);
    }
    // Only reached through a break, with id holding the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
