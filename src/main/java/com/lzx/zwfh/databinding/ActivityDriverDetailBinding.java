/*
 * Gives typed, ready-made references to the views of the driver detail layout, so callers need no
 * lookups of their own. Both inflate overloads build the layout and pass its root to bind. bind
 * finds the nine child views by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. Otherwise it hands them, with the root, to the private constructor.
 * The object holds only these final references, each set once, and getRoot returns the
 * NestedScrollView at the top of the layout.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.FloatStar;
import com.solteza.base.widget.QMUIRadiusImageView;
import com.lzx.zwfh.R;

public final class ActivityDriverDetailBinding implements ViewBinding {
  /**
   * Top of the inflated layout; bind casts the view it is given to NestedScrollView, so the
   * layout's root must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnHistoricalWaybill;

  @NonNull
  public final TextView btnLineGrouping;

  @NonNull
  public final FloatStar floatRatingBar;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvDrivingModel;

  private ActivityDriverDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnDelete, @NonNull TextView btnHistoricalWaybill,
      @NonNull TextView btnLineGrouping, @NonNull FloatStar floatRatingBar,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull TextView tvDistrict,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverPhone,
      @NonNull TextView tvDrivingModel) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnHistoricalWaybill = btnHistoricalWaybill;
    this.btnLineGrouping = btnLineGrouping;
    this.floatRatingBar = floatRatingBar;
    this.ivAvatar = ivAvatar;
    this.tvDistrict = tvDistrict;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvDrivingModel = tvDrivingModel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return the parent rather
    // than the layout root, and bind needs the root; the optional attach follows as a separate
    // step.
    View root = inflater.inflate(R.layout.activity_driver_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree built elsewhere, as long as its top is a NestedScrollView holding
   * these ids; findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityDriverDetailBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups run in field order, so if btn_delete and tv_district are both absent, the
      // exception names only btn_delete.
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_historical_waybill;
      TextView btnHistoricalWaybill = rootView.findViewById(id);
      if (btnHistoricalWaybill == null) {
        break missingId;
      }

      id = R.id.btn_line_grouping;
      TextView btnLineGrouping = rootView.findViewById(id);
      if (btnLineGrouping == null) {
        break missingId;
      }

      id = R.id.float_rating_bar;
      FloatStar floatRatingBar = rootView.findViewById(id);
      if (floatRatingBar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = rootView.findViewById(id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_driving_model;
      TextView tvDrivingModel = rootView.findViewById(id);
      if (tvDrivingModel == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; the cast can still fail with
      // ClassCastException if the root is some other view type.
      return new ActivityDriverDetailBinding((NestedScrollView) rootView, btnDelete,
          btnHistoricalWaybill, btnLineGrouping, floatRatingBar, ivAvatar, tvDistrict, tvDriverName,
          tvDriverPhone, tvDrivingModel);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so a layout
    // without tv_driver_phone yields a message ending in :id/tv_driver_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
