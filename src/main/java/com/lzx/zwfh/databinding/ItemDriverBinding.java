/*
 * Wraps the item_driver layout as a ViewBinding. inflate builds the tree from that layout and
 * passes its root to bind, which finds five child views by id and stores them, with the root, in
 * public final fields. bind can also be called directly on an existing tree. A missing id makes
 * bind throw rather than return a binding with null fields.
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

import com.solteza.base.widget.FloatStar;
import com.solteza.base.widget.QMUIRadiusImageView;
import com.lzx.zwfh.R;

public final class ItemDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatStar floatRatingBar;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvVehicleModel;

  private ItemDriverBinding(@NonNull LinearLayout rootView, @NonNull FloatStar floatRatingBar,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull TextView tvDriverName,
      @NonNull TextView tvLineName, @NonNull TextView tvVehicleModel) {
    this.rootView = rootView;
    this.floatRatingBar = floatRatingBar;
    this.ivAvatar = ivAvatar;
    this.tvDriverName = tvDriverName;
    this.tvLineName = tvLineName;
    this.tvVehicleModel = tvVehicleModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the item root, not the parent. Attaching
    // happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.item_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.float_rating_bar;
      // findViewById is generic, so the result is cast to FloatStar on assignment. A view with
      // this id but of another type would throw ClassCastException here.
      FloatStar floatRatingBar = rootView.findViewById(id);
      if (floatRatingBar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_model;
      TextView tvVehicleModel = rootView.findViewById(id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      // Only reached when all five lookups return non-null. A root that is not a LinearLayout
      // fails this cast.
      return new ItemDriverBinding((LinearLayout) rootView, floatRatingBar, ivAvatar, tvDriverName,
          tvLineName, tvVehicleModel);
    }
    // id still holds the id of the lookup that broke out, for example R.id.tv_driver_name when the
    // avatar was found but the name view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
