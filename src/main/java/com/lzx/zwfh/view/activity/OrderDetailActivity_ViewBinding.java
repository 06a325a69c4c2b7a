/*
 * Binds eight views of OrderDetailActivity, namely the title back and right buttons, the site
 * phone text and the copy-order-number, logistics, receipt-info, left and right buttons, to one
 * onClicked method that receives the clicked view. Every listener is debouncing, so rapid repeat
 * taps are dropped. The constructor stores each view before attaching its listener so that unbind
 * can later detach all eight, and unbind may run only once.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class OrderDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Used to detect a repeated unbind; the listeners capture the constructor's final target
   * parameter instead, which is why unbind must also remove each listener explicitly.
   */
  private OrderDetailActivity target;

  private View titleBackView;

  private View titleRightView;

  /**
   * Even the phone text view is made clickable by this binding.
   */
  private View logisticsSitePhoneView;

  private View copyOrderNoView;

  private View logisticsView;

  private View receiptInfoView;

  private View leftView;

  private View rightView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws at bind time if its id is absent from the layout, naming onClicked in the
   * error message.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_btn, "method 'onClicked'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics_site_phone, "method 'onClicked'");
    logisticsSitePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_order_no, "method 'onClicked'");
    copyOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logistics, "method 'onClicked'");
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receipt_info, "method 'onClicked'");
    receiptInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed and references dropped in the order they were bound, then the base
    // class unbinds its own views.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    logisticsSitePhoneView.setOnClickListener(null);
    logisticsSitePhoneView = null;
    copyOrderNoView.setOnClickListener(null);
    copyOrderNoView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
    receiptInfoView.setOnClickListener(null);
    receiptInfoView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    super.unbind();
  }
}
