/*
 * Wraps the item_waybill layout, a LinearLayout root holding a check box, ten text fields and a
 * charge container. inflate creates the view tree and passes it to bind. bind resolves all twelve
 * children by id in a fixed order. It either returns a fully populated holder or throws a
 * NullPointerException naming the first absent view, so every public field is non-null on success.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

/**
 * Holds direct references to one waybill item's views, so callers use the fields instead of
 * repeated findViewById calls.
 */
public final class ItemWaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvBizType;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiverPay;

  @NonNull
  public final TextView tvSelfTake;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvWaybillCharge;

  @NonNull
  public final TextView tvWaybillNo;

  @NonNull
  public final TextView tvWaybillStatus;

  /**
   * waybillChargeLayout is found by its own id and is a separate container, not the root, even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout waybillChargeLayout;

  private ItemWaybillBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView tvBizType, @NonNull TextView tvGoodsDesc, @NonNull TextView tvLoadingTime,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvReceiverPay,
      @NonNull TextView tvSelfTake, @NonNull TextView tvSendAddress,
      @NonNull TextView tvWaybillCharge, @NonNull TextView tvWaybillNo,
      @NonNull TextView tvWaybillStatus, @NonNull LinearLayout waybillChargeLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvBizType = tvBizType;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvLoadingTime = tvLoadingTime;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiverPay = tvReceiverPay;
    this.tvSelfTake = tvSelfTake;
    this.tvSendAddress = tvSendAddress;
    this.tvWaybillCharge = tvWaybillCharge;
    this.tvWaybillNo = tvWaybillNo;
    this.tvWaybillStatus = tvWaybillStatus;
    this.waybillChargeLayout = waybillChargeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported. If both check_box and tv_biz_type
    // were absent, id would still hold check_box when the block is left, and only that view is
    // named.
    missingId: {
      // Each id is written to the shared variable before findViewById, which is what lets the code
      // after the block report the failing id.
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_biz_type;
      TextView tvBizType = rootView.findViewById(id);
      if (tvBizType == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_loading_time;
      TextView tvLoadingTime = rootView.findViewById(id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = rootView.findViewById(id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_pay;
      TextView tvReceiverPay = rootView.findViewById(id);
      if (tvReceiverPay == null) {
        break missingId;
      }

      id = R.id.tv_self_take;
      TextView tvSelfTake = rootView.findViewById(id);
      if (tvSelfTake == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = rootView.findViewById(id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_waybill_charge;
      TextView tvWaybillCharge = rootView.findViewById(id);
      if (tvWaybillCharge == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = rootView.findViewById(id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      id = R.id.tv_waybill_status;
      TextView tvWaybillStatus = rootView.findViewById(id);
      if (tvWaybillStatus == null) {
        break missingId;
      }

      // waybill_charge_layout is the last lookup. A layout missing only this view fails after the
      // eleven other lookups have already succeeded.
      id = R.id.waybill_charge_layout;
      LinearLayout waybillChargeLayout = rootView.findViewById(id);
      if (waybillChargeLayout == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new ItemWaybillBinding((LinearLayout) rootView, checkBox, tvBizType, tvGoodsDesc,
          tvLoadingTime, tvReceiveAddress, tvReceiverPay, tvSelfTake, tvSendAddress,
          tvWaybillCharge, tvWaybillNo, tvWaybillStatus, waybillChargeLayout);
    }
    // The message is built from the last id stored, giving the resource name of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
