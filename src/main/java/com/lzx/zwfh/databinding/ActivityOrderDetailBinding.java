/*
 * Holds typed references to the views of the order detail layout so callers need no lookups of
 * their own. Callers get an instance from either inflate method, which builds the tree from
 * R.layout.activity_order_detail, or from bind on a tree that already exists; both paths end in
 * bind, which finds each required view by id under the root and hands them all to the private
 * constructor. bind throws on the first missing id, so an instance exists only when every field
 * refers to a real view. Nothing here sets text, listeners or adapters; the holder of the binding
 * does that.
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
 * Implements ViewBinding so getRoot gives the top of the tree to whatever attaches it. Every field
 * is final and set once in the constructor, so a binding points at the same view objects for its
 * whole life; inflating again yields a new binding over new views rather than updating this one.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The top LinearLayout of the tree; bind stores this same object here and in content, so both
   * names refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below was returned by findViewById for its matching id during bind and
   * checked for null there, so callers may use any of them without a null check.
   */
  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final ImageView btnCopyOrderNo;

  /**
   * Typed as ClickTextView, so the view at btn_left in the layout must be that class or a
   * subclass; findViewById casts on assignment in bind, and any other class ends in a
   * ClassCastException there rather than in the missing-id exception.
   */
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

  /**
   * Not found by id: bind casts the root itself into this field, so content and getRoot() are the
   * same object, and changes made through either name, such as adding children or changing
   * visibility, land on one view.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * diffChargeRecyclerView and goodsImageRecyclerView are bound bare; this class sets no adapter
   * or layout manager on either.
   */
  @NonNull
  public final RecyclerView diffChargeRecyclerView;

  @NonNull
  public final RecyclerView goodsImageRecyclerView;

  @NonNull
  public final LinearLayout goodsNamePackageTypeLayout;

  /**
   * ivLogisticsSiteAvatar and logisticsSiteFloatRating use library view classes; as with btnLeft,
   * the layout must declare those classes or subclasses at these ids, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivLogisticsSiteAvatar;

  @NonNull
  public final ImageView ivSelfTake;

  @NonNull
  public final FloatStar logisticsSiteFloatRating;

  @NonNull
  public final LinearLayout logisticsSiteLayout;

  @NonNull
  public final LinearLayout takeGoodsCodeLayout;

  /**
   * bind leaves the text of every TextView field as it finds it, so what shows before the caller
   * fills them is whatever the tree already held.
   */
  @NonNull
  public final TextView tvBizType;

  @NonNull
  public final TextView tvCarTypeLong;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvGoodsNamePackageType;

  @NonNull
  public final TextView tvLogisticsSiteName;

  @NonNull
  public final TextView tvLogisticsSitePhone;

  @NonNull
  public final TextView tvLogisticsStatusDesc;

  @NonNull
  public final TextView tvLogisticsStatusTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvReceiveCity;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverAddressName;

  @NonNull
  public final TextView tvReceiverAddressPhone;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvSendCity;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderAddressName;

  @NonNull
  public final TextView tvSenderAddressPhone;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTakeGoodsCode;

  @NonNull
  public final TextView tvTotalCharge;

  @NonNull
  public final TextView tvWeightVolumeNum;

  /**
   * The 43rd and last id that bind looks up, so a layout missing only this id fails after all 42
   * earlier lookups have succeeded.
   */
  @NonNull
  public final LinearLayout weightVolumeNumLayout;

  /**
   * Private, so bind is the only caller and every argument has passed its null check. Of the 45
   * parameters, 29 are declared as plain TextView, so swapping two of them at the call in bind
   * still compiles but binds the wrong views; the order here and the argument order at the end of
   * bind must stay in step.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull ImageView btnCopyOrderNo,
      @NonNull ClickTextView btnLeft, @NonNull LinearLayout btnLogistics,
      @NonNull TextView btnReceiptInfo, @NonNull TextView btnRight,
      @NonNull LinearLayout carTypeLongLayout, @NonNull LinearLayout content,
      @NonNull RecyclerView diffChargeRecyclerView, @NonNull RecyclerView goodsImageRecyclerView,
      @NonNull LinearLayout goodsNamePackageTypeLayout,
      @NonNull QMUIRadiusImageView ivLogisticsSiteAvatar, @NonNull ImageView ivSelfTake,
      @NonNull FloatStar logisticsSiteFloatRating, @NonNull LinearLayout logisticsSiteLayout,
      @NonNull LinearLayout takeGoodsCodeLayout, @NonNull TextView tvBizType,
      @NonNull TextView tvCarTypeLong, @NonNull TextView tvCharge,
      @NonNull TextView tvGoodsNamePackageType, @NonNull TextView tvLogisticsSiteName,
      @NonNull TextView tvLogisticsSitePhone, @NonNull TextView tvLogisticsStatusDesc,
      @NonNull TextView tvLogisticsStatusTime, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayStatus, @NonNull TextView tvPayType,
      @NonNull TextView tvReceiveCity, @NonNull TextView tvReceiverAddress,
      @NonNull TextView tvReceiverAddressName, @NonNull TextView tvReceiverAddressPhone,
      @NonNull TextView tvReceiverName, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkLabel, @NonNull TextView tvSendCity,
      @NonNull TextView tvSenderAddress, @NonNull TextView tvSenderAddressName,
      @NonNull TextView tvSenderAddressPhone, @NonNull TextView tvSenderName,
      @NonNull TextView tvTakeGoodsCode, @NonNull TextView tvTotalCharge,
      @NonNull TextView tvWeightVolumeNum, @NonNull LinearLayout weightVolumeNumLayout) {
    // Plain reference stores: changes made through a field act on the live view, and the binding
    // keeps those views reachable for as long as it is held.
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.btnCopyOrderNo = btnCopyOrderNo;
    this.btnLeft = btnLeft;
    this.btnLogistics = btnLogistics;
    this.btnReceiptInfo = btnReceiptInfo;
    this.btnRight = btnRight;
    this.carTypeLongLayout = carTypeLongLayout;
    this.content = content;
    this.diffChargeRecyclerView = diffChargeRecyclerView;
    this.goodsImageRecyclerView = goodsImageRecyclerView;
    this.goodsNamePackageTypeLayout = goodsNamePackageTypeLayout;
    this.ivLogisticsSiteAvatar = ivLogisticsSiteAvatar;
    this.ivSelfTake = ivSelfTake;
    this.logisticsSiteFloatRating = logisticsSiteFloatRating;
    this.logisticsSiteLayout = logisticsSiteLayout;
    this.takeGoodsCodeLayout = takeGoodsCodeLayout;
    this.tvBizType = tvBizType;
    this.tvCarTypeLong = tvCarTypeLong;
    this.tvCharge = tvCharge;
    this.tvGoodsNamePackageType = tvGoodsNamePackageType;
    this.tvLogisticsSiteName = tvLogisticsSiteName;
    this.tvLogisticsSitePhone = tvLogisticsSitePhone;
    this.tvLogisticsStatusDesc = tvLogisticsStatusDesc;
    this.tvLogisticsStatusTime = tvLogisticsStatusTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvReceiveCity = tvReceiveCity;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverAddressName = tvReceiverAddressName;
    this.tvReceiverAddressPhone = tvReceiverAddressPhone;
    this.tvReceiverName = tvReceiverName;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvSendCity = tvSendCity;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderAddressName = tvSenderAddressName;
    this.tvSenderAddressPhone = tvSenderAddressPhone;
    this.tvSenderName = tvSenderName;
    this.tvTakeGoodsCode = tvTakeGoodsCode;
    this.tvTotalCharge = tvTotalCharge;
    this.tvWeightVolumeNum = tvWeightVolumeNum;
    this.weightVolumeNumLayout = weightVolumeNumLayout;
  }

  /**
   * Returns the root captured at bind time; for this layout it is the same object as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the inflater has no ViewGroup to
   * build layout params from, so the root's layout_ attributes go unused and the caller supplies
   * params when it attaches the root.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot even when the caller asks to attach: the parent is
    // given only so the root gets layout params from it, and the inflater then returns the new
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaching is done by hand; parent must be non-null when attachToParent is true, since
    // addView is called on it directly, and if bind then throws, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails at inflate time with
    // bind's exception.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order, holding each found view in a local, and builds the
   * binding only if all are found; on the first miss it throws. Works on any tree whose root is a
   * LinearLayout holding these ids, freshly inflated or already on screen.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as a jump target: each failed lookup breaks out with id still set to the
    // id that failed, so the code after the block knows which one to name.
    missingId: {
      // findViewById searches rootView and all its descendants; if an id occurs more than once in
      // the tree, the first view the search reaches is the one bound.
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

      // content needs no lookup or null check because it is rootView cast to LinearLayout; a root
      // of any other class throws ClassCastException here, after the seven lookups above have
      // already succeeded.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.diff_charge_recycler_view;
      RecyclerView diffChargeRecyclerView = rootView.findViewById(id);
      if (diffChargeRecyclerView == null) {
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
      QMUIRadiusImageView ivLogisticsSiteAvatar = rootView.findViewById(id);
      if (ivLogisticsSiteAvatar == null) {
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

      id = R.id.take_goods_code_layout;
      LinearLayout takeGoodsCodeLayout = rootView.findViewById(id);
      if (takeGoodsCodeLayout == null) {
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

      id = R.id.tv_goods_name_package_type;
      TextView tvGoodsNamePackageType = rootView.findViewById(id);
      if (tvGoodsNamePackageType == null) {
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

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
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

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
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

      id = R.id.tv_receiver_address_name;
      TextView tvReceiverAddressName = rootView.findViewById(id);
      if (tvReceiverAddressName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address_phone;
      TextView tvReceiverAddressPhone = rootView.findViewById(id);
      if (tvReceiverAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = rootView.findViewById(id);
      if (tvReceiverName == null) {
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

      id = R.id.tv_sender_address_name;
      TextView tvSenderAddressName = rootView.findViewById(id);
      if (tvSenderAddressName == null) {
        break missingId;
      }

      id = R.id.tv_sender_address_phone;
      TextView tvSenderAddressPhone = rootView.findViewById(id);
      if (tvSenderAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_take_goods_code;
      TextView tvTakeGoodsCode = rootView.findViewById(id);
      if (tvTakeGoodsCode == null) {
        break missingId;
      }

      id = R.id.tv_total_charge;
      TextView tvTotalCharge = rootView.findViewById(id);
      if (tvTotalCharge == null) {
        break missingId;
      }

      id = R.id.tv_weight_volume_num;
      TextView tvWeightVolumeNum = rootView.findViewById(id);
      if (tvWeightVolumeNum == null) {
        break missingId;
      }

      id = R.id.weight_volume_num_layout;
      LinearLayout weightVolumeNumLayout = rootView.findViewById(id);
      if (weightVolumeNumLayout == null) {
        break missingId;
      }

      // Reached only after all 43 lookups succeed; rootView is cast again for the root field, a
      // cast that already passed for content.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, bottomButtonLayout,
          btnCopyOrderNo, btnLeft, btnLogistics, btnReceiptInfo, btnRight, carTypeLongLayout,
          content, diffChargeRecyclerView, goodsImageRecyclerView, goodsNamePackageTypeLayout,
          ivLogisticsSiteAvatar, ivSelfTake, logisticsSiteFloatRating, logisticsSiteLayout,
          takeGoodsCodeLayout, tvBizType, tvCarTypeLong, tvCharge, tvGoodsNamePackageType,
          tvLogisticsSiteName, tvLogisticsSitePhone, tvLogisticsStatusDesc, tvLogisticsStatusTime,
          tvOrderNo, tvOrderStatus, tvPayStatus, tvPayType, tvReceiveCity, tvReceiverAddress,
          tvReceiverAddressName, tvReceiverAddressPhone, tvReceiverName, tvRemark, tvRemarkLabel,
          tvSendCity, tvSenderAddress, tvSenderAddressName, tvSenderAddressPhone, tvSenderName,
          tvTakeGoodsCode, tvTotalCharge, tvWeightVolumeNum, weightVolumeNumLayout);
    }
    // id still holds the lookup that broke out. Example: if tv_charge and tv_remark are both
    // absent, tv_charge is checked first, so the break happens there, getResourceName yields a
    // name in package:type/entry form ending in id/tv_charge, and ids later in the order are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name, so the failure
    // shows which id the layout lacks; a caller that wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
