/*
 * Wires PayActivity's five clickable views (the title back button, three payment tabs and the
 * confirm button) to the activity's single onClicked handler, and undoes that wiring on unbind.
 * The constructor looks up each view by id under the given root, keeps a reference to it and
 * installs a debouncing listener that passes the clicked view on. The one-argument constructor
 * uses the window's decor view as root, so the lookups succeed only after the activity's content
 * is in place.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class PayActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PayActivity target;

  private View titleBackBtn;

  private View tabAliPay;

  private View tabWechatPay;

  private View tabBalancePay;

  private View btnConfirmPay;

  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the view tree, and the string names the bound
    // method in that error. A layout missing any of these five ids therefore fails while binding,
    // not when the user clicks.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled. A quick double tap therefore reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ali_pay, "method 'onClicked'");
    tabAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_wechat_pay, "method 'onClicked'");
    tabWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_balance_pay, "method 'onClicked'");
    tabBalancePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "method 'onClicked'");
    btnConfirmPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of passing silently. Each listener
    // is removed before its view reference is dropped, and the base class unbinds its own views
    // last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    tabAliPay.setOnClickListener(null);
    tabAliPay = null;
    tabWechatPay.setOnClickListener(null);
    tabWechatPay = null;
    tabBalancePay.setOnClickListener(null);
    tabBalancePay = null;
    btnConfirmPay.setOnClickListener(null);
    btnConfirmPay = null;

    super.unbind();
  }
}
