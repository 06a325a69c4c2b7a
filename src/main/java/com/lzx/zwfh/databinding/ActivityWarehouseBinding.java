/*
 * Gives typed, ready-made access to the views of the activity_warehouse layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id and checks that it is present, then hands all of them to the private
 * constructor. The root must be a NestedScrollView, because bind casts it to that type. If any
 * required child is absent, binding stops with a NullPointerException that names the missing
 * resource. Every field is final and set once, so a binding always refers to the tree it was built
 * from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickImageView;
import com.solteza.base.widget.ClickLinearLayout;
import com.solteza.base.widget.ClickTextView;
import com.lzx.zwfh.R;

/**
 * Instances come only from bind, through inflate or directly, so every field has passed the
 * presence check before a caller can read it.
 */
public final class ActivityWarehouseBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot. Callers hand it to something like
   * setContentView or add it to a container.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is non-null once construction finishes, because bind returns early
   * with an exception before it would pass a null.
   */
  @NonNull
  public final ClickLinearLayout btnAddSendAddress;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final LinearLayout btnSelectGoodsInfo;

  @NonNull
  public final ClickTextView btnSelectInvoiceType;

  @NonNull
  public final LinearLayout btnSelectLoadingTime;

  @NonNull
  public final LinearLayout btnSelectValueAddedServices;

  @NonNull
  public final ClickLinearLayout btnSelectWarehouse;

  @NonNull
  public final ClickImageView btnSendSelectAddress;

  @NonNull
  public final TextView btnTransportServiceTerms;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvValueAddedServices;

  /**
   * The constructor is private so that no caller can build a binding from views that skipped
   * bind's checks. It only stores references and looks nothing up.
   */
  private ActivityWarehouseBinding(@NonNull NestedScrollView rootView,
      @NonNull ClickLinearLayout btnAddSendAddress, @NonNull TextView btnOrder,
      @NonNull LinearLayout btnSelectGoodsInfo, @NonNull ClickTextView btnSelectInvoiceType,
      @NonNull LinearLayout btnSelectLoadingTime, @NonNull LinearLayout btnSelectValueAddedServices,
      @NonNull ClickLinearLayout btnSelectWarehouse, @NonNull ClickImageView btnSendSelectAddress,
      @NonNull TextView btnTransportServiceTerms, @NonNull CheckBox checkAgreement,
      @NonNull TextView tvCharge, @NonNull TextView tvGoodsInfo, @NonNull TextView tvLoadingTime,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvReceiveName,
      @NonNull TextView tvReceivePhone, @NonNull TextView tvSendAddress,
      @NonNull TextView tvSendName, @NonNull TextView tvSendPhone,
      @NonNull TextView tvValueAddedServices) {
    this.rootView = rootView;
    this.btnAddSendAddress = btnAddSendAddress;
    this.btnOrder = btnOrder;
    this.btnSelectGoodsInfo = btnSelectGoodsInfo;
    this.btnSelectInvoiceType = btnSelectInvoiceType;
    this.btnSelectLoadingTime = btnSelectLoadingTime;
    this.btnSelectValueAddedServices = btnSelectValueAddedServices;
    this.btnSelectWarehouse = btnSelectWarehouse;
    this.btnSendSelectAddress = btnSendSelectAddress;
    this.btnTransportServiceTerms = btnTransportServiceTerms;
    this.checkAgreement = checkAgreement;
    this.tvCharge = tvCharge;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvLoadingTime = tvLoadingTime;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvReceivePhone = tvReceivePhone;
    this.tvSendAddress = tvSendAddress;
    this.tvSendName = tvSendName;
    this.tvSendPhone = tvSendPhone;
    this.tvValueAddedServices = tvValueAddedServices;
  }

  /**
   * The return type is narrowed from View to NestedScrollView. Callers get the scroll container
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching. The caller must place the returned root into
    // a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done by hand below. When parent
    // is non-null, LayoutInflater still uses it to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_warehouse, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after any attach. A missing view therefore throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * This accepts any view, inflated here or elsewhere. findViewById searches that view and its
   * descendants, so the required children can sit at any depth.
   */
  @NonNull
  public static ActivityWarehouseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves this labeled block and skips the return. Control lands at the error lookup
    // while id still holds the id that failed.
    missingId: {
      // id is reassigned before each lookup so it names the current view when a break happens.
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if btn_order and tv_charge are both absent, the message names btn_order.
      id = R.id.btn_add_send_address;
      ClickLinearLayout btnAddSendAddress = rootView.findViewById(id);
      if (btnAddSendAddress == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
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

      id = R.id.btn_select_loading_time;
      LinearLayout btnSelectLoadingTime = rootView.findViewById(id);
      if (btnSelectLoadingTime == null) {
        break missingId;
      }

      id = R.id.btn_select_value_added_services;
      LinearLayout btnSelectValueAddedServices = rootView.findViewById(id);
      if (btnSelectValueAddedServices == null) {
        break missingId;
      }

      id = R.id.btn_select_warehouse;
      ClickLinearLayout btnSelectWarehouse = rootView.findViewById(id);
      if (btnSelectWarehouse == null) {
        break missingId;
      }

      id = R.id.btn_send_select_address;
      ClickImageView btnSendSelectAddress = rootView.findViewById(id);
      if (btnSendSelectAddress == null) {
        break missingId;
      }

      id = R.id.btn_transport_service_terms;
      TextView btnTransportServiceTerms = rootView.findViewById(id);
      if (btnTransportServiceTerms == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      CheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_goods_info;
      TextView tvGoodsInfo = rootView.findViewById(id);
      if (tvGoodsInfo == null) {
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

      // The cast runs only after every lookup has succeeded. A root of another type fails here
      // with a ClassCastException, not with the missing-view message.
      return new ActivityWarehouseBinding((NestedScrollView) rootView, btnAddSendAddress, btnOrder,
          btnSelectGoodsInfo, btnSelectInvoiceType, btnSelectLoadingTime,
          btnSelectValueAddedServices, btnSelectWarehouse, btnSendSelectAddress,
          btnTransportServiceTerms, checkAgreement, tvCharge, tvGoodsInfo, tvLoadingTime,
          tvReceiveAddress, tvReceiveName, tvReceivePhone, tvSendAddress, tvSendName, tvSendPhone,
          tvValueAddedServices);
    }
    // getResourceName gives the full package:type/entry form of the id, such as
    // com.lzx.zwfh:id/btn_order. This makes the error identify the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
