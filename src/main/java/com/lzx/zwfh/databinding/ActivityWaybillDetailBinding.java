/*
 * Holds typed references to the views of the activity_waybill_detail layout, so callers can reach
 * them as fields instead of searching by id. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every required view in a fixed order, and then either builds an
 * instance through the private constructor or throws, naming the first id it could not find.
 * Because bind is the constructor's only caller, every field of a returned binding refers to a
 * view that was present when it was bound. The root must be a LinearLayout, since bind casts it to
 * one and exposes it twice, through getRoot and through content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickTextView;
import com.solteza.base.widget.FloatStar;
import com.solteza.base.widget.QMUIRadiusImageView;
import com.lzx.zwfh.R;

/**
 * ViewBinding asks only for getRoot; every other view is reached through the public final fields,
 * which are set once and never reassigned.
 */
public final class ActivityWaybillDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as content, because bind passes
   * the cast root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final ImageView btnCopyOrderNo;

  @NonNull
  public final ClickTextView btnLeft;

  @NonNull
  public final LinearLayout btnLogistics;

  @NonNull
  public final TextView btnReceiptInfo;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout carTypeLongLayout;

  @NonNull
  public final TextView chargeFeeLeft;

  @NonNull
  public final TextView chargeFeeRight;

  @NonNull
  public final LinearLayout chargeLayout;

  /**
   * Unlike the other view fields, this one is not found by id: bind fills it with the root view
   * itself, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView currentDestinationIcon;

  @NonNull
  public final LinearLayout currentDestinationLayout;

  @NonNull
  public final RecyclerView goodsImageRecyclerView;

  @NonNull
  public final LinearLayout goodsNamePackageTypeLayout;

  @NonNull
  public final QMUIRadiusImageView ivLogisticsSiteAvatar;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivSelfTake;

  @NonNull
  public final FloatStar logisticsSiteFloatRating;

  @NonNull
  public final LinearLayout logisticsSiteLayout;

  @NonNull
  public final TextView tvBizType;

  @NonNull
  public final TextView tvCarTypeLong;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeFee;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvDestinationDistanceNavigation;

  @NonNull
  public final TextView tvDestinationName;

  @NonNull
  public final TextView tvGoodsNamePackageType;

  @NonNull
  public final TextView tvLoadTime;

  @NonNull
  public final TextView tvLogisticsSiteName;

  @NonNull
  public final TextView tvLogisticsSitePhone;

  @NonNull
  public final TextView tvLogisticsStatusDesc;

  @NonNull
  public final TextView tvLogisticsStatusTime;

  @NonNull
  public final TextView tvMonthlyPay;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvReceiveCity;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPay;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvSendCity;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderPay;

  @NonNull
  public final TextView tvUnpaidTotalCharge;

  @NonNull
  public final TextView tvWaybillNo;

  @NonNull
  public final TextView tvWaybillStatus;

  @NonNull
  public final TextView tvWeightVolumeNum;

  @NonNull
  public final LinearLayout unpaidLayout;

  @NonNull
  public final LinearLayout weightVolumeNumLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * bind must pass the views in this exact positional order: most parameters share the TextView or
   * LinearLayout type, so a swapped pair would still compile and wire the wrong view to a field.
   */
  private ActivityWaybillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull ImageView btnCopyOrderNo,
      @NonNull ClickTextView btnLeft, @NonNull LinearLayout btnLogistics,
      @NonNull TextView btnReceiptInfo, @NonNull TextView btnRight,
      @NonNull LinearLayout carTypeLongLayout, @NonNull TextView chargeFeeLeft,
      @NonNull TextView chargeFeeRight, @NonNull LinearLayout chargeLayout,
      @NonNull LinearLayout content, @NonNull ImageView currentDestinationIcon,
      @NonNull LinearLayout currentDestinationLayout, @NonNull RecyclerView goodsImageRecyclerView,
      @NonNull LinearLayout goodsNamePackageTypeLayout,
      @NonNull QMUIRadiusImageView ivLogisticsSiteAvatar, @NonNull ImageView ivNavigation,
      @NonNull ImageView ivSelfTake, @NonNull FloatStar logisticsSiteFloatRating,
      @NonNull LinearLayout logisticsSiteLayout, @NonNull TextView tvBizType,
      @NonNull TextView tvCarTypeLong, @NonNull TextView tvCharge, @NonNull TextView tvChargeFee,
      @NonNull TextView tvDestinationAddress,
      @NonNull TextView tvDestinationDistanceNavigation, @NonNull TextView tvDestinationName,
      @NonNull TextView tvGoodsNamePackageType, @NonNull TextView tvLoadTime,
      @NonNull TextView tvLogisticsSiteName, @NonNull TextView tvLogisticsSitePhone,
      @NonNull TextView tvLogisticsStatusDesc, @NonNull TextView tvLogisticsStatusTime,
      @NonNull TextView tvMonthlyPay, @NonNull TextView tvPayStatus, @NonNull TextView tvReceiveCity,
      @NonNull TextView tvReceiverAddress, @NonNull TextView tvReceiverName,
      @NonNull TextView tvReceiverPay, @NonNull TextView tvRemark, @NonNull TextView tvRemarkLabel,
      @NonNull TextView tvSendCity, @NonNull TextView tvSenderAddress,
      @NonNull TextView tvSenderName, @NonNull TextView tvSenderPay,
      @NonNull TextView tvUnpaidTotalCharge, @NonNull TextView tvWaybillNo,
      @NonNull TextView tvWaybillStatus, @NonNull TextView tvWeightVolumeNum,
      @NonNull LinearLayout unpaidLayout, @NonNull LinearLayout weightVolumeNumLayout) {
    // All fields are final, so each must be assigned here exactly once; the order of these
    // assignments has no effect.
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.btnCopyOrderNo = btnCopyOrderNo;
    this.btnLeft = btnLeft;
    this.btnLogistics = btnLogistics;
    this.btnReceiptInfo = btnReceiptInfo;
    this.btnRight = btnRight;
    this.carTypeLongLayout = carTypeLongLayout;
    this.chargeFeeLeft = chargeFeeLeft;
    this.chargeFeeRight = chargeFeeRight;
    this.chargeLayout = chargeLayout;
    this.content = content;
    this.currentDestinationIcon = currentDestinationIcon;
    this.currentDestinationLayout = currentDestinationLayout;
    this.goodsImageRecyclerView = goodsImageRecyclerView;
    this.goodsNamePackageTypeLayout = goodsNamePackageTypeLayout;
    this.ivLogisticsSiteAvatar = ivLogisticsSiteAvatar;
    this.ivNavigation = ivNavigation;
    this.ivSelfTake = ivSelfTake;
    this.logisticsSiteFloatRating = logisticsSiteFloatRating;
    this.logisticsSiteLayout = logisticsSiteLayout;
    this.tvBizType = tvBizType;
    this.tvCarTypeLong = tvCarTypeLong;
    this.tvCharge = tvCharge;
    this.tvChargeFee = tvChargeFee;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvDestinationDistanceNavigation = tvDestinationDistanceNavigation;
    this.tvDestinationName = tvDestinationName;
    this.tvGoodsNamePackageType = tvGoodsNamePackageType;
    this.tvLoadTime = tvLoadTime;
    this.tvLogisticsSiteName = tvLogisticsSiteName;
    this.tvLogisticsSitePhone = tvLogisticsSitePhone;
    this.tvLogisticsStatusDesc = tvLogisticsStatusDesc;
    this.tvLogisticsStatusTime = tvLogisticsStatusTime;
    this.tvMonthlyPay = tvMonthlyPay;
    this.tvPayStatus = tvPayStatus;
    this.tvReceiveCity = tvReceiveCity;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPay = tvReceiverPay;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvSendCity = tvSendCity;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvSenderPay = tvSenderPay;
    this.tvUnpaidTotalCharge = tvUnpaidTotalCharge;
    this.tvWaybillNo = tvWaybillNo;
    this.tvWaybillStatus = tvWaybillStatus;
    this.tvWeightVolumeNum = tvWeightVolumeNum;
    this.unpaidLayout = unpaidLayout;
    this.weightVolumeNumLayout = weightVolumeNumLayout;
  }

  /**
   * Returns the top of the bound tree; content returns this same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element have nothing to be
   * resolved against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only so it can build layout parameters for the root;
   * attaching is done here instead. When attachToParent is true, parent must be non-null, since it
   * is dereferenced without a check.
   */
  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the call returns the layout's own root rather than
    // parent. With true, the inflater would return parent, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_waybill_detail, parent, false);
    // The root is added before bind runs, so a failed bind still leaves the inflated root attached
    // to parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, not only one produced by inflate.
   * findViewById searches the view itself and all its descendants, so ids nested at any depth are
   * found. A binding is returned only when every lookup succeeds.
   */
  @NonNull
  public static ActivityWaybillDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return statement. The only
    // way to leave the block without returning is a null result, so the code after it always has
    // id set to the missing view's id. Example: if tv_charge is absent, the block exits with id
    // holding R.id.tv_charge, and the lookups after it never run.
    missingId: {
      // Lookups run in this order, and only the first absent id is reported; a layout missing both
      // btn_left and tv_remark fails naming btn_left alone.
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = rootView.findViewById(id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.btn_copy_order_no;
      ImageView btnCopyOrderNo = rootView.findViewById(id);
      if (btnCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.btn_left;
      // findViewById is generic, so the declared type of the local decides the cast. If a view
      // exists under btn_left but is not a ClickTextView, a ClassCastException is thrown here
      // instead of the missing-view error.
      ClickTextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_logistics;
      LinearLayout btnLogistics = rootView.findViewById(id);
      if (btnLogistics == null) {
        break missingId;
      }

      id = R.id.btn_receipt_info;
      TextView btnReceiptInfo = rootView.findViewById(id);
      if (btnReceiptInfo == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.car_type_long_layout;
      LinearLayout carTypeLongLayout = rootView.findViewById(id);
      if (carTypeLongLayout == null) {
        break missingId;
      }

      id = R.id.charge_fee_left;
      TextView chargeFeeLeft = rootView.findViewById(id);
      if (chargeFeeLeft == null) {
        break missingId;
      }

      id = R.id.charge_fee_right;
      TextView chargeFeeRight = rootView.findViewById(id);
      if (chargeFeeRight == null) {
        break missingId;
      }

      id = R.id.charge_layout;
      LinearLayout chargeLayout = rootView.findViewById(id);
      if (chargeLayout == null) {
        break missingId;
      }

      // The root itself is used as content, with no lookup or null check. If the root is not a
      // LinearLayout, this cast throws ClassCastException. Because the cast comes after the first
      // ten lookups, a wrong root that also lacks one of those earlier views reports the missing
      // view instead.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.current_destination_icon;
      ImageView currentDestinationIcon = rootView.findViewById(id);
      if (currentDestinationIcon == null) {
        break missingId;
      }

      id = R.id.current_destination_layout;
      LinearLayout currentDestinationLayout = rootView.findViewById(id);
      if (currentDestinationLayout == null) {
        break missingId;
      }

      id = R.id.goods_image_recycler_view;
      RecyclerView goodsImageRecyclerView = rootView.findViewById(id);
      if (goodsImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.goods_name_package_type_layout;
      LinearLayout goodsNamePackageTypeLayout = rootView.findViewById(id);
      if (goodsNamePackageTypeLayout == null) {
        break missingId;
      }

      id = R.id.iv_logistics_site_avatar;
      // As with every typed lookup, the view found under iv_logistics_site_avatar must be a
      // QMUIRadiusImageView or a subclass, or the implicit cast fails.
      QMUIRadiusImageView ivLogisticsSiteAvatar = rootView.findViewById(id);
      if (ivLogisticsSiteAvatar == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_self_take;
      ImageView ivSelfTake = rootView.findViewById(id);
      if (ivSelfTake == null) {
        break missingId;
      }

      id = R.id.logistics_site_float_rating;
      FloatStar logisticsSiteFloatRating = rootView.findViewById(id);
      if (logisticsSiteFloatRating == null) {
        break missingId;
      }

      id = R.id.logistics_site_layout;
      LinearLayout logisticsSiteLayout = rootView.findViewById(id);
      if (logisticsSiteLayout == null) {
        break missingId;
      }

      id = R.id.tv_biz_type;
      TextView tvBizType = rootView.findViewById(id);
      if (tvBizType == null) {
        break missingId;
      }

      id = R.id.tv_car_type_long;
      TextView tvCarTypeLong = rootView.findViewById(id);
      if (tvCarTypeLong == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge_fee;
      TextView tvChargeFee = rootView.findViewById(id);
      if (tvChargeFee == null) {
        break missingId;
      }

      id = R.id.tv_destination_address;
      TextView tvDestinationAddress = rootView.findViewById(id);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tv_destination_distance_navigation;
      TextView tvDestinationDistanceNavigation = rootView.findViewById(id);
      if (tvDestinationDistanceNavigation == null) {
        break missingId;
      }

      id = R.id.tv_destination_name;
      TextView tvDestinationName = rootView.findViewById(id);
      if (tvDestinationName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_package_type;
      TextView tvGoodsNamePackageType = rootView.findViewById(id);
      if (tvGoodsNamePackageType == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      TextView tvLoadTime = rootView.findViewById(id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_logistics_site_name;
      TextView tvLogisticsSiteName = rootView.findViewById(id);
      if (tvLogisticsSiteName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_site_phone;
      TextView tvLogisticsSitePhone = rootView.findViewById(id);
      if (tvLogisticsSitePhone == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status_desc;
      TextView tvLogisticsStatusDesc = rootView.findViewById(id);
      if (tvLogisticsStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status_time;
      TextView tvLogisticsStatusTime = rootView.findViewById(id);
      if (tvLogisticsStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_monthly_pay;
      TextView tvMonthlyPay = rootView.findViewById(id);
      if (tvMonthlyPay == null) {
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

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = rootView.findViewById(id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = rootView.findViewById(id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_pay;
      TextView tvReceiverPay = rootView.findViewById(id);
      if (tvReceiverPay == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = rootView.findViewById(id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_send_city;
      TextView tvSendCity = rootView.findViewById(id);
      if (tvSendCity == null) {
        break missingId;
      }

      id = R.id.tv_sender_address;
      TextView tvSenderAddress = rootView.findViewById(id);
      if (tvSenderAddress == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_sender_pay;
      TextView tvSenderPay = rootView.findViewById(id);
      if (tvSenderPay == null) {
        break missingId;
      }

      id = R.id.tv_unpaid_total_charge;
      TextView tvUnpaidTotalCharge = rootView.findViewById(id);
      if (tvUnpaidTotalCharge == null) {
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

      id = R.id.tv_weight_volume_num;
      TextView tvWeightVolumeNum = rootView.findViewById(id);
      if (tvWeightVolumeNum == null) {
        break missingId;
      }

      id = R.id.unpaid_layout;
      LinearLayout unpaidLayout = rootView.findViewById(id);
      if (unpaidLayout == null) {
        break missingId;
      }

      id = R.id.weight_volume_num_layout;
      LinearLayout weightVolumeNumLayout = rootView.findViewById(id);
      if (weightVolumeNumLayout == null) {
        break missingId;
      }

      // Reached only when all 50 lookups returned non-null. The cast root is passed first for
      // rootView and again as content, so both fields name the same view.
      return new ActivityWaybillDetailBinding((LinearLayout) rootView, bottomButtonLayout,
          btnCopyOrderNo, btnLeft, btnLogistics, btnReceiptInfo, btnRight, carTypeLongLayout,
          chargeFeeLeft, chargeFeeRight, chargeLayout, content, currentDestinationIcon,
          currentDestinationLayout, goodsImageRecyclerView, goodsNamePackageTypeLayout,
          ivLogisticsSiteAvatar, ivNavigation, ivSelfTake, logisticsSiteFloatRating,
          logisticsSiteLayout, tvBizType, tvCarTypeLong, tvCharge, tvChargeFee, tvDestinationAddress,
          tvDestinationDistanceNavigation, tvDestinationName, tvGoodsNamePackageType, tvLoadTime,
          tvLogisticsSiteName, tvLogisticsSitePhone, tvLogisticsStatusDesc, tvLogisticsStatusTime,
          tvMonthlyPay, tvPayStatus, tvReceiveCity, tvReceiverAddress, tvReceiverName,
          tvReceiverPay, tvRemark, tvRemarkLabel, tvSendCity, tvSenderAddress, tvSenderName,
          tvSenderPay, tvUnpaidTotalCharge, tvWaybillNo, tvWaybillStatus, tvWeightVolumeNum,
          unpaidLayout, weightVolumeNumLayout);
    }
    // Turns the numeric id into its full resource name (package:type/entry), so the message names
    // the view rather than a number; id here is always one of the R.id values assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means a caller never receives a binding with an unset
    // field; nothing in this class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
