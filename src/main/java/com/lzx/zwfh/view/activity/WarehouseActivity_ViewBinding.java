/*
 * Wires eleven views of WarehouseActivity, the agreement checkbox among them, so that a click on
 * any of them reaches the activity's one onClicked(View), which has to switch on the view id. The
 * two-argument constructor first lets the base class bind, then looks up each required view under
 * the given root, stores it and attaches a debouncing listener that forwards to the activity.
 * unbind() reverses this in the same order, clearing target first so it can run only once, and
 * calls the base unbind() last.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;
import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;

/**
 * Binds the clicks of btn_add_send_address, btn_order, btn_select_goods_info,
 * btn_select_invoice_type, btn_select_loading_time, btn_select_value_added_services,
 * btn_select_warehouse, btn_send_select_address, btn_transport_service_terms, check_agreement,
 * title_back_btn of WarehouseActivity, in the shape of the other *_ViewBinding classes.
 */
public class WarehouseActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(); unbind() uses it as its only guard against running
   * twice.
   */
  private WarehouseActivity target;

  /**
   * The checkbox is bound for clicks only, so onClicked sees a click on it and has to read the
   * checked state itself.
   */
  private View checkAgreement;

  private View titleBackBtn;

  private View btnTransportServiceTerms;

  private View btnOrder;

  private View btnSendSelectAddress;

  private View btnAddSendAddress;

  private View btnSelectWarehouse;

  private View btnSelectInvoiceType;

  private View btnSelectGoodsInfo;

  private View btnSelectLoadingTime;

  private View btnSelectValueAddedServices;

  public WarehouseActivity_ViewBinding(WarehouseActivity target) {
    // Binds against the whole window through its decor view, for use once the activity's content
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseActivity_ViewBinding(final WarehouseActivity target, View source) {
    // The base binding runs before any lookup here, so the title views it owns are in place first.
    super(target, source);

    this.target = target;

    View view;
    // Written with the full name com.lzx.zwfh.R, the same class as the imported R used for
    // title_back_btn just below. If the id is missing under source, findRequiredView throws
    // IllegalStateException naming onClicked, so a layout change that drops a view fails when the
    // activity binds.
    view = Utils.findRequiredView(source, com.lzx.zwfh.R.id.check_agreement, "method 'onClicked'");
    checkAgreement = view;
    // The debouncing listener drops a click that arrives too soon after another, which keeps a
    // double tap on a button such as btn_order from running onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter captured by this anonymous class, so the call does
        // not depend on the target field, which unbind() nulls.
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lzx.zwfh.R.id.btn_transport_service_terms, "method 'onClicked'");
    btnTransportServiceTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lzx.zwfh.R.id.btn_order, "method 'onClicked'");
    btnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lzx.zwfh.R.id.btn_send_select_address, "method 'onClicked'");
    btnSendSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lzx.zwfh.R.id.btn_add_send_address, "method 'onClicked'");
    btnAddSendAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lzx.zwfh.R.id.btn_select_warehouse, "method 'onClicked'");
    btnSelectWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lzx.zwfh.R.id.btn_select_invoice_type, "method 'onClicked'");
    btnSelectInvoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lzx.zwfh.R.id.btn_select_goods_info, "method 'onClicked'");
    btnSelectGoodsInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lzx.zwfh.R.id.btn_select_loading_time, "method 'onClicked'");
    btnSelectLoadingTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Last of the eleven lookups; any id added to the layout for onClicked needs its own lookup,
    // field and listener here, plus a matching pair of lines in unbind().
    view = Utils.findRequiredView(source, com.lzx.zwfh.R.id.btn_select_value_added_services, "method 'onClicked'");
    btnSelectValueAddedServices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseActivity target = this.target;
    // A second call finds target already null and throws here, before touching the view fields
    // that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener breaks the view's hold on the activity through the anonymous class;
    // nulling the field lets the binding drop the view.
    checkAgreement.setOnClickListener(null);
    checkAgreement = null;
    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnTransportServiceTerms.setOnClickListener(null);
    btnTransportServiceTerms = null;
    btnOrder.setOnClickListener(null);
    btnOrder = null;
    btnSendSelectAddress.setOnClickListener(null);
    btnSendSelectAddress = null;
    btnAddSendAddress.setOnClickListener(null);
    btnAddSendAddress = null;
    btnSelectWarehouse.setOnClickListener(null);
    btnSelectWarehouse = null;
    btnSelectInvoiceType.setOnClickListener(null);
    btnSelectInvoiceType = null;
    btnSelectGoodsInfo.setOnClickListener(null);
    btnSelectGoodsInfo = null;
    btnSelectLoadingTime.setOnClickListener(null);
    btnSelectLoadingTime = null;
    btnSelectValueAddedServices.setOnClickListener(null);
    btnSelectValueAddedServices = null;

    // Called after this class has cleared its own views, so the base class tears down last, the
    // reverse of the constructor.
    super.unbind();
  }
}
