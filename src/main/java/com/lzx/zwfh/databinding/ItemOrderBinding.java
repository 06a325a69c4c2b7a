/*
 * Wraps an inflated item_order layout whose root is a LinearLayout holding fourteen child views
 * found by id: one ImageView and thirteen TextViews. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or from bind directly on a view they already
 * hold. bind looks up each child in a fixed order. It either builds the instance with every
 * reference filled or throws a NullPointerException naming the first id it could not find. All
 * fields are final and set once in the constructor, so one lookup pass per root view is enough.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fillDifferenceIcon;

  @NonNull
  public final TextView tvBizType;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvMonthlyPay;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvReceiveCity;

  @NonNull
  public final TextView tvReceiverPay;

  @NonNull
  public final TextView tvSelfTake;

  @NonNull
  public final TextView tvSendCity;

  @NonNull
  public final TextView tvSenderPay;

  @NonNull
  public final TextView tvSenderReceiver;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView fillDifferenceIcon,
      @NonNull TextView tvBizType, @NonNull TextView tvGoodsDesc, @NonNull TextView tvMonthlyPay,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPayStatus, @NonNull TextView tvReceiveCity,
      @NonNull TextView tvReceiverPay, @NonNull TextView tvSelfTake, @NonNull TextView tvSendCity,
      @NonNull TextView tvSenderPay, @NonNull TextView tvSenderReceiver) {
    this.rootView = rootView;
    this.fillDifferenceIcon = fillDifferenceIcon;
    this.tvBizType = tvBizType;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvMonthlyPay = tvMonthlyPay;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayStatus = tvPayStatus;
    this.tvReceiveCity = tvReceiveCity;
    this.tvReceiverPay = tvReceiverPay;
    this.tvSelfTake = tvSelfTake;
    this.tvSendCity = tvSendCity;
    this.tvSenderPay = tvSenderPay;
    this.tvSenderReceiver = tvSenderReceiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the inflater then has no container to build the root's
   * layout parameters from.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view yet; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh item root, not the parent, is what bind searches.
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup sets id before calling findViewById, so when a lookup returns null, id still
    // names that view. Example: if tv_goods_desc is absent, the first two lookups succeed, the
    // third breaks out, and the message names tv_goods_desc; views later in the order are not
    // checked.
    missingId: {
      id = R.id.fill_difference_icon;
      ImageView fillDifferenceIcon = rootView.findViewById(id);
      if (fillDifferenceIcon == null) {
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

      id = R.id.tv_monthly_pay;
      TextView tvMonthlyPay = rootView.findViewById(id);
      if (tvMonthlyPay == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_receive_city;
      TextView tvReceiveCity = rootView.findViewById(id);
      if (tvReceiveCity == null) {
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

      id = R.id.tv_send_city;
      TextView tvSendCity = rootView.findViewById(id);
      if (tvSendCity == null) {
        break missingId;
      }

      id = R.id.tv_sender_pay;
      TextView tvSenderPay = rootView.findViewById(id);
      if (tvSenderPay == null) {
        break missingId;
      }

      id = R.id.tv_sender_receiver;
      TextView tvSenderReceiver = rootView.findViewById(id);
      if (tvSenderReceiver == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all children were found.
      return new ItemOrderBinding((LinearLayout) rootView, fillDifferenceIcon, tvBizType,
          tvGoodsDesc, tvMonthlyPay, tvOrderNo, tvOrderPrice, tvOrderStatus, tvPayStatus,
          tvReceiveCity, tvReceiverPay, tvSelfTake, tvSendCity, tvSenderPay, tvSenderReceiver);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
