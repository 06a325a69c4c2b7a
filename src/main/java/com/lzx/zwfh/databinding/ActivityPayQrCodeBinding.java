/*
 * Gives typed access to the views of the activity_pay_qr_code layout, whose root is a
 * NestedScrollView. Each inflate overload builds the view tree and passes its root to bind. bind
 * finds every required child by id, in a fixed order. It then either builds the binding or throws
 * an exception that names the first id it could not find. The fields are final and set once, so an
 * instance always refers to the tree it was bound from and never looks views up again.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityPayQrCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnPayForHim;

  @NonNull
  public final LinearLayout btnWaybillInfo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RadioGroup radioGroupPayType;

  @NonNull
  public final RadioButton tabAliPay;

  @NonNull
  public final RadioButton tabWechatPay;

  @NonNull
  public final TextView tvGoodsPayment;

  @NonNull
  public final TextView tvLogisticsAmount;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvWaybillCount;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * passed a null check.
   */
  private ActivityPayQrCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnPayForHim, @NonNull LinearLayout btnWaybillInfo,
      @NonNull ImageView ivQrCode, @NonNull RadioGroup radioGroupPayType,
      @NonNull RadioButton tabAliPay, @NonNull RadioButton tabWechatPay,
      @NonNull TextView tvGoodsPayment, @NonNull TextView tvLogisticsAmount,
      @NonNull TextView tvPayType, @NonNull TextView tvWaybillCount) {
    this.rootView = rootView;
    this.btnPayForHim = btnPayForHim;
    this.btnWaybillInfo = btnWaybillInfo;
    this.ivQrCode = ivQrCode;
    this.radioGroupPayType = radioGroupPayType;
    this.tabAliPay = tabAliPay;
    this.tabWechatPay = tabWechatPay;
    this.tvGoodsPayment = tvGoodsPayment;
    this.tvLogisticsAmount = tvLogisticsAmount;
    this.tvPayType = tvPayType;
    this.tvWaybillCount = tvWaybillCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent still supply layout params, while the
    // call returns the layout's own root. Passing true here would return the parent, and bind
    // would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_pay_qr_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup overwrites id before it checks for null, so on a break id still holds the view
    // that was missing. If several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.btn_pay_for_him;
      TextView btnPayForHim = rootView.findViewById(id);
      if (btnPayForHim == null) {
        break missingId;
      }

      id = R.id.btn_waybill_info;
      LinearLayout btnWaybillInfo = rootView.findViewById(id);
      if (btnWaybillInfo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.radio_group_pay_type;
      RadioGroup radioGroupPayType = rootView.findViewById(id);
      if (radioGroupPayType == null) {
        break missingId;
      }

      id = R.id.tab_ali_pay;
      RadioButton tabAliPay = rootView.findViewById(id);
      if (tabAliPay == null) {
        break missingId;
      }

      id = R.id.tab_wechat_pay;
      RadioButton tabWechatPay = rootView.findViewById(id);
      if (tabWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_goods_payment;
      TextView tvGoodsPayment = rootView.findViewById(id);
      if (tvGoodsPayment == null) {
        break missingId;
      }

      id = R.id.tv_logistics_amount;
      TextView tvLogisticsAmount = rootView.findViewById(id);
      if (tvLogisticsAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_waybill_count;
      TextView tvWaybillCount = rootView.findViewById(id);
      if (tvWaybillCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView, so binding a view of another type
      // throws ClassCastException.
      return new ActivityPayQrCodeBinding((NestedScrollView) rootView, btnPayForHim,
          btnWaybillInfo, ivQrCode, radioGroupPayType, tabAliPay, tabWechatPay, tvGoodsPayment,
          tvLogisticsAmount, tvPayType, tvWaybillCount);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
