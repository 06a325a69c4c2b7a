/*
 * Binds the item_freight_charges layout. inflate creates the tree, and bind resolves five
 * TextViews by id from it, storing them with the LinearLayout root in final fields. Lookups run in
 * a fixed order and stop at the first missing id, which bind reports in a NullPointerException, so
 * a returned binding never holds a null view.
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

public final class ItemFreightChargesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvReceiveCity;

  @NonNull
  public final TextView tvSendCity;

  @NonNull
  public final TextView tvWaybillNo;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private ItemFreightChargesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvReceiveCity, @NonNull TextView tvSendCity,
      @NonNull TextView tvWaybillNo) {
    this.rootView = rootView;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvOrderPrice = tvOrderPrice;
    this.tvReceiveCity = tvReceiveCity;
    this.tvSendCity = tvSendCity;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreightChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreightChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root even when a parent is given. The parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.item_freight_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreightChargesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First of five lookups. With a layout that has none of the views, id stays at this value
      // and the exception names tv_goods_desc.
      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_city;
      TextView tvReceiveCity = rootView.findViewById(id);
      if (tvReceiveCity == null) {
        break missingId;
      }

      id = R.id.tv_send_city;
      TextView tvSendCity = rootView.findViewById(id);
      if (tvSendCity == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = rootView.findViewById(id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      return new ItemFreightChargesBinding((LinearLayout) rootView, tvGoodsDesc, tvOrderPrice,
          tvReceiveCity, tvSendCity, tvWaybillNo);
    }
    // Example: a tree with tv_goods_desc through tv_receive_city but no tv_send_city breaks with
    // id at R.id.tv_send_city, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
