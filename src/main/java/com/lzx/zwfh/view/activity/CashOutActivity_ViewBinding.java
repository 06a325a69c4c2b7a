/*
 * Connects six views of CashOutActivity's screen, the two title-bar buttons among them, to its
 * single onClicked(View) handler, which switches on the view id. The superclass binding runs first
 * in the constructor and last in unbind, so its views are bound before these and released after
 * them. Each view found is kept in a field only so unbind can detach its listener.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;
import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;

/**
 * Binds the clicks of bnt_all_amount, btn_cash_out, tab_ali_pay, tab_wechat_pay, title_back_btn,
 * title_right_btn of CashOutActivity, in the shape of the other *_ViewBinding classes.
 */
public class CashOutActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set after the superclass constructor returns and nulled by unbind, which uses it to detect a
   * repeated call.
   */
  private CashOutActivity target;

  private View titleBackBtn;

  private View titleRightBtn;

  private View bntAllAmount;

  private View tabWechatPay;

  private View tabAliPay;

  private View btnCashOut;

  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // The activity's content view must be set before this runs, because views are searched under
    // the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id throws, naming the handler in the message, and stops the remaining lookups.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // Debounced, so a second tap that arrives before the main thread re-enables clicks is dropped
    // and a quick double tap on btn_cash_out reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_btn, "method 'onClicked'");
    titleRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_all_amount, "method 'onClicked'");
    bntAllAmount = view;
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
    view = Utils.findRequiredView(source, R.id.tab_ali_pay, "method 'onClicked'");
    tabAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_out, "method 'onClicked'");
    btnCashOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashOutActivity target = this.target;
    // Only the first unbind goes on; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    titleRightBtn.setOnClickListener(null);
    titleRightBtn = null;
    bntAllAmount.setOnClickListener(null);
    bntAllAmount = null;
    tabWechatPay.setOnClickListener(null);
    tabWechatPay = null;
    tabAliPay.setOnClickListener(null);
    tabAliPay = null;
    btnCashOut.setOnClickListener(null);
    btnCashOut = null;

    // Runs after this class's views are released, the reverse of the constructor's order.
    super.unbind();
  }
}
