/*
 * Binds the item_delivery_waybill layout: a root LinearLayout with seven TextViews, one named as a
 * button but cast as a TextView. Instances come from the inflate overloads, which build the tree
 * and hand it to bind, or from bind called on an existing root. bind checks all seven ids in a
 * fixed order and runs the private constructor only when each lookup returned a view, throwing on
 * the first one that did not.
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

public final class ItemDeliveryWaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView field, so the layout entry for btn_grab_will must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnGrabWill;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvIsAddedPrice;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvReceiveCity;

  @NonNull
  public final TextView tvSendCity;

  private ItemDeliveryWaybillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGrabWill, @NonNull TextView tvFreight, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvIsAddedPrice, @NonNull TextView tvLoadingTime,
      @NonNull TextView tvReceiveCity, @NonNull TextView tvSendCity) {
    this.rootView = rootView;
    this.btnGrabWill = btnGrabWill;
    this.tvFreight = tvFreight;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvIsAddedPrice = tvIsAddedPrice;
    this.tvLoadingTime = tvLoadingTime;
    this.tvReceiveCity = tvReceiveCity;
    this.tvSendCity = tvSendCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; the addView below performs attachment
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryWaybillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Order is btn_grab_will, then tv_freight, tv_goods_desc, tv_is_added_price,
      // tv_loading_time, tv_receive_city, tv_send_city; with btn_grab_will present and tv_freight
      // absent, the error names tv_freight and the rest are skipped.
      id = R.id.btn_grab_will;
      TextView btnGrabWill = (TextView) rootView.findViewById(id);
      if (btnGrabWill == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = (TextView) rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = (TextView) rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_is_added_price;
      TextView tvIsAddedPrice = (TextView) rootView.findViewById(id);
      if (tvIsAddedPrice == null) {
        break missingId;
      }

      id = R.id.tv_loading_time;
      TextView tvLoadingTime = (TextView) rootView.findViewById(id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_receive_city;
      TextView tvReceiveCity = (TextView) rootView.findViewById(id);
      if (tvReceiveCity == null) {
        break missingId;
      }

      id = R.id.tv_send_city;
      TextView tvSendCity = (TextView) rootView.findViewById(id);
      if (tvSendCity == null) {
        break missingId;
      }

      return new ItemDeliveryWaybillBinding((LinearLayout) rootView, btnGrabWill, tvFreight,
          tvGoodsDesc, tvIsAddedPrice, tvLoadingTime, tvReceiveCity, tvSendCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
