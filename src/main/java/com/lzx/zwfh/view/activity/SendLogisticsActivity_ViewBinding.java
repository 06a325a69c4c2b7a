/*
 * Connects eighteen views of SendLogisticsActivity's layout, the back button, the address, option
 * and order buttons, and the agreement check, to the activity's single onClicked method, and
 * releases them in unbind. The constructor looks up every view by id, stores it in its field and
 * gives it a debouncing listener passing the clicked view, so onClicked has to tell them apart by
 * id. unbind is valid once per binding; it nulls target first, detaches every listener and ends
 * with the base class.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;
import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;

/**
 * Binds the clicks of btn_add_receive_address, btn_add_send_address, btn_car_type_long, btn_order,
 * btn_receive_select_address, btn_remark, btn_select_delivery_method, btn_select_goods_info,
 * btn_select_invoice_type, btn_select_line, btn_select_loading_time, btn_select_pay_type,
 * btn_select_value_added_services, btn_send_select_address, btn_statement,
 * btn_transport_service_terms, check_agreement, title_back_btn of SendLogisticsActivity, in the
 * shape of the other *_ViewBinding classes.
 */
public class SendLogisticsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Held from construction until unbind, which nulls it to mark the binding as cleared.
   */
  private SendLogisticsActivity target;

  /**
   * Each view field exists so unbind can detach the listener it installed; all eighteen are nulled
   * there.
   */
  private View titleBackBtn;

  private View btnAddSendAddress;

  private View btnSendSelectAddress;

  private View btnSelectValueAddedServices;

  private View btnOrder;

  private View btnAddReceiveAddress;

  private View btnReceiveSelectAddress;

  private View btnSelectLoadingTime;

  private View btnSelectGoodsInfo;

  private View btnCarTypeLong;

  private View btnRemark;

  private View btnSelectPayType;

  private View btnSelectInvoiceType;

  private View btnSelectDeliveryMethod;

  private View btnSelectLine;

  private View btnStatement;

  private View btnTransportServiceTerms;

  private View checkAgreement;

  /**
   * Searches from the window's decor view, so it must run after the activity has set its content
   * view.
   */
  public SendLogisticsActivity_ViewBinding(SendLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every listener calls target.onClicked with its own view, so the activity must handle each of
   * these ids in that method; the final parameter lets the anonymous listeners capture it.
   */
  public SendLogisticsActivity_ViewBinding(final SendLogisticsActivity target, View source) {
    super(target, source);

    this.target = target;

    // One local variable is reused for every lookup; the field assignment right after each lookup
    // is what keeps the reference for unbind.
    View view;
    // findRequiredView throws IllegalStateException when the id is missing from source; lookups
    // run in this order, so with several ids missing the first one in this list is reported.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners, so a burst of
    // taps, even on different views, runs onClicked once until the flag resets on the next
    // main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_send_address, "method 'onClicked'");
    btnAddSendAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_select_address, "method 'onClicked'");
    btnSendSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_value_added_services, "method 'onClicked'");
    btnSelectValueAddedServices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The order button is debounced like the rest, so a quick double tap calls onClicked once.
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onClicked'");
    btnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_receive_address, "method 'onClicked'");
    btnAddReceiveAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive_select_address, "method 'onClicked'");
    btnReceiveSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_loading_time, "method 'onClicked'");
    btnSelectLoadingTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_goods_info, "method 'onClicked'");
    btnSelectGoodsInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_car_type_long, "method 'onClicked'");
    btnCarTypeLong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remark, "method 'onClicked'");
    btnRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_pay_type, "method 'onClicked'");
    btnSelectPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_invoice_type, "method 'onClicked'");
    btnSelectInvoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_delivery_method, "method 'onClicked'");
    btnSelectDeliveryMethod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_line, "method 'onClicked'");
    btnSelectLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_statement, "method 'onClicked'");
    btnStatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transport_service_terms, "method 'onClicked'");
    btnTransportServiceTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The agreement check is bound like the buttons; its clicks go through the same debounce and
    // the same onClicked.
    view = Utils.findRequiredView(source, R.id.check_agreement, "method 'onClicked'");
    checkAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding.
   */
  @Override
  public void unbind() {
    SendLogisticsActivity target = this.target;
    // A second call throws here instead of dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before their fields are nulled; in the other order the views would
    // keep listeners that capture the activity.
    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnAddSendAddress.setOnClickListener(null);
    btnAddSendAddress = null;
    btnSendSelectAddress.setOnClickListener(null);
    btnSendSelectAddress = null;
    btnSelectValueAddedServices.setOnClickListener(null);
    btnSelectValueAddedServices = null;
    btnOrder.setOnClickListener(null);
    btnOrder = null;
    btnAddReceiveAddress.setOnClickListener(null);
    btnAddReceiveAddress = null;
    btnReceiveSelectAddress.setOnClickListener(null);
    btnReceiveSelectAddress = null;
    btnSelectLoadingTime.setOnClickListener(null);
    btnSelectLoadingTime = null;
    btnSelectGoodsInfo.setOnClickListener(null);
    btnSelectGoodsInfo = null;
    btnCarTypeLong.setOnClickListener(null);
    btnCarTypeLong = null;
    btnRemark.setOnClickListener(null);
    btnRemark = null;
    btnSelectPayType.setOnClickListener(null);
    btnSelectPayType = null;
    btnSelectInvoiceType.setOnClickListener(null);
    btnSelectInvoiceType = null;
    btnSelectDeliveryMethod.setOnClickListener(null);
    btnSelectDeliveryMethod = null;
    btnSelectLine.setOnClickListener(null);
    btnSelectLine = null;
    btnStatement.setOnClickListener(null);
    btnStatement = null;
    btnTransportServiceTerms.setOnClickListener(null);
    btnTransportServiceTerms = null;
    checkAgreement.setOnClickListener(null);
    checkAgreement = null;

    // Releases the base title bindings after this class's own.
    super.unbind();
  }
}
