/*
 * Binds the activity_send_logistics layout: a NestedScrollView root and 44 required child views of
 * mixed types, including layouts, text views, image views, one EditText, one CheckBox and one
 * SwitchCompat. Callers either inflate through one of the two inflate overloads or hand an
 * existing tree to bind. bind looks each id up in the same order the fields are declared and stops
 * at the first miss, so a binding is only constructed when all 44 views exist. Callers then read
 * the public final fields directly.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickImageView;
import com.solteza.base.widget.ClickLinearLayout;
import com.solteza.base.widget.ClickTextView;
import com.lzx.zwfh.R;

/**
 * A view binding for the {@code activity_send_logistics} layout.
 */
public final class ActivitySendLogisticsBinding implements ViewBinding {

  /**
   * The view bind received, cast to NestedScrollView only after every child lookup has passed, so
   * a root of another type fails at the very end with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every field is final and set once by the private constructor, so references never change; a
   * freshly inflated layout needs a new binding from bind.
   */
  @NonNull
  public final LinearLayout bidPriceLayout;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * ClickLinearLayout, ClickImageView and ClickTextView come from the com.solteza.base widget
   * package; the view at each matching id must be that class or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClickLinearLayout btnAddReceiveAddress;

  @NonNull
  public final ClickLinearLayout btnAddSendAddress;

  @NonNull
  public final LinearLayout btnCarTypeLong;

  /**
   * Declared as a plain TextView, so the layout may place a TextView or any subclass under
   * btn_order; an unrelated class there makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final ClickImageView btnReceiveSelectAddress;

  @NonNull
  public final LinearLayout btnRemark;

  @NonNull
  public final ClickTextView btnSelectDeliveryMethod;

  @NonNull
  public final LinearLayout btnSelectGoodsInfo;

  @NonNull
  public final ClickTextView btnSelectInvoiceType;

  @NonNull
  public final LinearLayout btnSelectLine;

  @NonNull
  public final LinearLayout btnSelectLoadingTime;

  @NonNull
  public final ClickTextView btnSelectPayType;

  @NonNull
  public final LinearLayout btnSelectValueAddedServices;

  /**
   * Typed as View, so any widget class at this id passes the lookup; the same holds for
   * goodsInfoLine, separator1 and separator2.
   */
  @NonNull
  public final View btnSelectValueAddedServicesLine;

  @NonNull
  public final ClickImageView btnSendSelectAddress;

  @NonNull
  public final ClickImageView btnStatement;

  @NonNull
  public final TextView btnTransportServiceTerms;

  @NonNull
  public final LinearLayout carPoolingLayout;

  @NonNull
  public final LinearLayout carTypeLongAndRemarkLayout;

  /**
   * A CompoundButton subclass, so its state is read and set through isChecked and setChecked.
   */
  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final EditText etBidPrice;

  @NonNull
  public final View goodsInfoLine;

  @NonNull
  public final LinearLayout lineAndValueAddedServicesAndCarPoolingLayout;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * The AndroidX SwitchCompat, also a CompoundButton, so checked state and change listeners work
   * as they do for checkAgreement.
   */
  @NonNull
  public final SwitchCompat switchCarSharing;

  @NonNull
  public final TextView tvCarPooling;

  @NonNull
  public final TextView tvCarTypeLong;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvFeeInfo;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvValueAddedServices;

  @NonNull
  public final TextView tvValueAddedServicesLabel;

  /**
   * Private, so instances come only from bind; it takes the root plus the 44 children in
   * declaration order and stores each without checks, relying on bind having rejected nulls.
   */
  private ActivitySendLogisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bidPriceLayout, @NonNull LinearLayout bottomButtonLayout,
      @NonNull ClickLinearLayout btnAddReceiveAddress,
      @NonNull ClickLinearLayout btnAddSendAddress, @NonNull LinearLayout btnCarTypeLong,
      @NonNull TextView btnOrder, @NonNull ClickImageView btnReceiveSelectAddress,
      @NonNull LinearLayout btnRemark, @NonNull ClickTextView btnSelectDeliveryMethod,
      @NonNull LinearLayout btnSelectGoodsInfo, @NonNull ClickTextView btnSelectInvoiceType,
      @NonNull LinearLayout btnSelectLine, @NonNull LinearLayout btnSelectLoadingTime,
      @NonNull ClickTextView btnSelectPayType,
      @NonNull LinearLayout btnSelectValueAddedServices, @NonNull View btnSelectValueAddedServicesLine,
      @NonNull ClickImageView btnSendSelectAddress, @NonNull ClickImageView btnStatement,
      @NonNull TextView btnTransportServiceTerms, @NonNull LinearLayout carPoolingLayout,
      @NonNull LinearLayout carTypeLongAndRemarkLayout, @NonNull CheckBox checkAgreement,
      @NonNull EditText etBidPrice, @NonNull View goodsInfoLine,
      @NonNull LinearLayout lineAndValueAddedServicesAndCarPoolingLayout,
      @NonNull View separator1, @NonNull View separator2, @NonNull SwitchCompat switchCarSharing,
      @NonNull TextView tvCarPooling, @NonNull TextView tvCarTypeLong, @NonNull TextView tvCharge,
      @NonNull TextView tvFeeInfo, @NonNull TextView tvGoodsInfo, @NonNull TextView tvLine,
      @NonNull TextView tvLoadingTime, @NonNull TextView tvReceiveAddress,
      @NonNull TextView tvReceiveName, @NonNull TextView tvReceivePhone,
      @NonNull TextView tvRemark, @NonNull TextView tvSendAddress, @NonNull TextView tvSendName,
      @NonNull TextView tvSendPhone, @NonNull TextView tvValueAddedServices,
      @NonNull TextView tvValueAddedServicesLabel) {
    // Assignments mirror the parameter list one to one; adding a view means adding a field, a
    // parameter, an assignment here, a lookup in bind and an argument in the final constructor
    // call.
    this.rootView = rootView;
    this.bidPriceLayout = bidPriceLayout;
    this.bottomButtonLayout = bottomButtonLayout;
    this.btnAddReceiveAddress = btnAddReceiveAddress;
    this.btnAddSendAddress = btnAddSendAddress;
    this.btnCarTypeLong = btnCarTypeLong;
    this.btnOrder = btnOrder;
    this.btnReceiveSelectAddress = btnReceiveSelectAddress;
    this.btnRemark = btnRemark;
    this.btnSelectDeliveryMethod = btnSelectDeliveryMethod;
    this.btnSelectGoodsInfo = btnSelectGoodsInfo;
    this.btnSelectInvoiceType = btnSelectInvoiceType;
    this.btnSelectLine = btnSelectLine;
    this.btnSelectLoadingTime = btnSelectLoadingTime;
    this.btnSelectPayType = btnSelectPayType;
    this.btnSelectValueAddedServices = btnSelectValueAddedServices;
    this.btnSelectValueAddedServicesLine = btnSelectValueAddedServicesLine;
    this.btnSendSelectAddress = btnSendSelectAddress;
    this.btnStatement = btnStatement;
    this.btnTransportServiceTerms = btnTransportServiceTerms;
    this.carPoolingLayout = carPoolingLayout;
    this.carTypeLongAndRemarkLayout = carTypeLongAndRemarkLayout;
    this.checkAgreement = checkAgreement;
    this.etBidPrice = etBidPrice;
    this.goodsInfoLine = goodsInfoLine;
    this.lineAndValueAddedServicesAndCarPoolingLayout = lineAndValueAddedServicesAndCarPoolingLayout;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.switchCarSharing = switchCarSharing;
    this.tvCarPooling = tvCarPooling;
    this.tvCarTypeLong = tvCarTypeLong;
    this.tvCharge = tvCharge;
    this.tvFeeInfo = tvFeeInfo;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvLine = tvLine;
    this.tvLoadingTime = tvLoadingTime;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvReceivePhone = tvReceivePhone;
    this.tvRemark = tvRemark;
    this.tvSendAddress = tvSendAddress;
    this.tvSendName = tvSendName;
    this.tvSendPhone = tvSendPhone;
    this.tvValueAddedServices = tvValueAddedServices;
    this.tvValueAddedServicesLabel = tvValueAddedServicesLabel;
  }

  /**
   * Returns the NestedScrollView bind received; every other field lies in its subtree, since bind
   * finds them through rootView.findViewById.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated detached and its root's layout
   * attributes get no parent params; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivitySendLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so inflate returns the layout's own root, which
    // bind needs, while the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_send_logistics, parent, false);
    // When true, parent must be non-null because addView is called on it directly; the view is
    // attached before bind runs, so a missing child still throws after attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere, as long as its root is a NestedScrollView holding all 44
   * ids; references are looked up once here and never refreshed.
   */
  @NonNull
  public static ActivitySendLogisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the resource id being searched, so after a break it names the one that
    // failed; if tv_charge were absent, the first 30 lookups succeed and the message names
    // tv_charge.
    missingId: {
      id = R.id.bid_price_layout;
      // findViewById searches the whole subtree, not just direct children, and with duplicate ids
      // it takes the first match in traversal order.
      LinearLayout bidPriceLayout = rootView.findViewById(id);
      if (bidPriceLayout == null) {
        break missingId;
      }

      // Every view follows the same pattern: set id, look up, break on null; id must be assigned
      // before the lookup so the error names the right view.
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = rootView.findViewById(id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_receive_address;
      ClickLinearLayout btnAddReceiveAddress = rootView.findViewById(id);
      if (btnAddReceiveAddress == null) {
        break missingId;
      }

      id = R.id.btn_add_send_address;
      ClickLinearLayout btnAddSendAddress = rootView.findViewById(id);
      if (btnAddSendAddress == null) {
        break missingId;
      }

      id = R.id.btn_car_type_long;
      LinearLayout btnCarTypeLong = rootView.findViewById(id);
      if (btnCarTypeLong == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_receive_select_address;
      ClickImageView btnReceiveSelectAddress = rootView.findViewById(id);
      if (btnReceiveSelectAddress == null) {
        break missingId;
      }

      id = R.id.btn_remark;
      LinearLayout btnRemark = rootView.findViewById(id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.btn_select_delivery_method;
      ClickTextView btnSelectDeliveryMethod = rootView.findViewById(id);
      if (btnSelectDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.btn_select_goods_info;
      LinearLayout btnSelectGoodsInfo = rootView.findViewById(id);
      if (btnSelectGoodsInfo == null) {
        break missingId;
      }

      id = R.id.btn_select_invoice_type;
      ClickTextView btnSelectInvoiceType = rootView.findViewById(id);
      if (btnSelectInvoiceType == null) {
        break missingId;
      }

      id = R.id.btn_select_line;
      LinearLayout btnSelectLine = rootView.findViewById(id);
      if (btnSelectLine == null) {
        break missingId;
      }

      id = R.id.btn_select_loading_time;
      LinearLayout btnSelectLoadingTime = rootView.findViewById(id);
      if (btnSelectLoadingTime == null) {
        break missingId;
      }

      id = R.id.btn_select_pay_type;
      ClickTextView btnSelectPayType = rootView.findViewById(id);
      if (btnSelectPayType == null) {
        break missingId;
      }

      id = R.id.btn_select_value_added_services;
      LinearLayout btnSelectValueAddedServices = rootView.findViewById(id);
      if (btnSelectValueAddedServices == null) {
        break missingId;
      }

      id = R.id.btn_select_value_added_services_line;
      // Found as a plain View, so no cast can fail here; only a null result ends the lookup.
      View btnSelectValueAddedServicesLine = rootView.findViewById(id);
      if (btnSelectValueAddedServicesLine == null) {
        break missingId;
      }

      id = R.id.btn_send_select_address;
      ClickImageView btnSendSelectAddress = rootView.findViewById(id);
      if (btnSendSelectAddress == null) {
        break missingId;
      }

      id = R.id.btn_statement;
      ClickImageView btnStatement = rootView.findViewById(id);
      if (btnStatement == null) {
        break missingId;
      }

      id = R.id.btn_transport_service_terms;
      TextView btnTransportServiceTerms = rootView.findViewById(id);
      if (btnTransportServiceTerms == null) {
        break missingId;
      }

      id = R.id.car_pooling_layout;
      LinearLayout carPoolingLayout = rootView.findViewById(id);
      if (carPoolingLayout == null) {
        break missingId;
      }

      id = R.id.car_type_long_and_remark_layout;
      LinearLayout carTypeLongAndRemarkLayout = rootView.findViewById(id);
      if (carTypeLongAndRemarkLayout == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      // A failing lookup leaves the block with nothing bound; earlier results are dropped, so no
      // partly filled binding ever exists.
      CheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.et_bid_price;
      // A TextView rather than an EditText at et_bid_price makes this line throw
      // ClassCastException instead of the missing-view exception, since EditText extends TextView
      // but not the reverse.
      EditText etBidPrice = rootView.findViewById(id);
      if (etBidPrice == null) {
        break missingId;
      }

      id = R.id.goods_info_line;
      View goodsInfoLine = rootView.findViewById(id);
      if (goodsInfoLine == null) {
        break missingId;
      }

      id = R.id.line_and_value_added_services_and_car_pooling_layout;
      LinearLayout lineAndValueAddedServicesAndCarPoolingLayout = rootView.findViewById(id);
      if (lineAndValueAddedServicesAndCarPoolingLayout == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.switch_car_sharing;
      // A platform android.widget.Switch at this id would fail the cast, since it does not extend
      // SwitchCompat.
      SwitchCompat switchCarSharing = rootView.findViewById(id);
      if (switchCarSharing == null) {
        break missingId;
      }

      id = R.id.tv_car_pooling;
      TextView tvCarPooling = rootView.findViewById(id);
      if (tvCarPooling == null) {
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

      id = R.id.tv_fee_info;
      TextView tvFeeInfo = rootView.findViewById(id);
      if (tvFeeInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_info;
      TextView tvGoodsInfo = rootView.findViewById(id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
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

      id = R.id.tv_receive_name;
      TextView tvReceiveName = rootView.findViewById(id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone;
      TextView tvReceivePhone = rootView.findViewById(id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = rootView.findViewById(id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = rootView.findViewById(id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = rootView.findViewById(id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_value_added_services;
      TextView tvValueAddedServices = rootView.findViewById(id);
      if (tvValueAddedServices == null) {
        break missingId;
      }

      id = R.id.tv_value_added_services_label;
      // Last lookup; reaching the return below means all 44 ids were found.
      TextView tvValueAddedServicesLabel = rootView.findViewById(id);
      if (tvValueAddedServicesLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; many share the type TextView or
      // LinearLayout, so swapping two names compiles and binds views to the wrong fields.
      return new ActivitySendLogisticsBinding((NestedScrollView) rootView, bidPriceLayout,
          bottomButtonLayout, btnAddReceiveAddress, btnAddSendAddress, btnCarTypeLong, btnOrder,
          btnReceiveSelectAddress, btnRemark, btnSelectDeliveryMethod, btnSelectGoodsInfo,
          btnSelectInvoiceType, btnSelectLine, btnSelectLoadingTime, btnSelectPayType,
          btnSelectValueAddedServices, btnSelectValueAddedServicesLine, btnSendSelectAddress,
          btnStatement, btnTransportServiceTerms, carPoolingLayout, carTypeLongAndRemarkLayout,
          checkAgreement, etBidPrice, goodsInfoLine, lineAndValueAddedServicesAndCarPoolingLayout,
          separator1, separator2, switchCarSharing, tvCarPooling, tvCarTypeLong, tvCharge, tvFeeInfo,
          tvGoodsInfo, tvLine, tvLoadingTime, tvReceiveAddress, tvReceiveName, tvReceivePhone,
          tvRemark, tvSendAddress, tvSendName, tvSendPhone, tvValueAddedServices,
          tvValueAddedServicesLabel);
    }
    // getResourceName gives the full package:type/entry form, so a missing et_bid_price yields a
    // message ending in id/et_bid_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced, so callers handling this
    // failure by type must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
