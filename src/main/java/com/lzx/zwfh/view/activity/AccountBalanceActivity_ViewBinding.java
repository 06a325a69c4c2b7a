/*
 * Wires the balance screen's back, bill, cash-out and customer-service views to
 * AccountBalanceActivity.onClicked and later releases them. Each view is found by id under the
 * source view, stored in a field and given a debouncing listener that passes the clicked view on.
 * The activity's switch then acts on that view's id. unbind clears the target, detaches each
 * listener and nulls each field, then calls the base unbind.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class AccountBalanceActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AccountBalanceActivity target;

  private View titleBackBtn;

  private View titleRightBtn;

  private View btnCashOut;

  private View btnContactCustomerService;

  /**
   * Searches from the window's decor view, so the title-bar buttons are found along with the
   * content views.
   */
  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The activity sets this right title button's text in initViews and opens the bill screen when
    // it is tapped.
    view = Utils.findRequiredView(source, R.id.title_right_btn, "method 'onClicked'");
    titleRightBtn = view;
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
    view = Utils.findRequiredView(source, R.id.btn_contact_customer_service, "method 'onClicked'");
    btnContactCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws here instead of touching fields that are already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    titleRightBtn.setOnClickListener(null);
    titleRightBtn = null;
    btnCashOut.setOnClickListener(null);
    btnCashOut = null;
    btnContactCustomerService.setOnClickListener(null);
    btnContactCustomerService = null;

    super.unbind();
  }
}
