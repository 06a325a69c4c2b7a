/*
 * ButterKnife binding for AddInvoiceActivity that wires five views (back, nature, title, address
 * and confirm) to the activity's onClicked, and undoes that in unbind. The parent binding is set
 * up first through super and torn down last, after these listeners are cleared. The
 * single-argument constructor binds against the activity's window decor view.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class AddInvoiceActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AddInvoiceActivity target;

  private View titleBackBtnView;
  private View btnSelectInvoiceNatureView;
  private View btnSelectInvoiceTitleView;
  private View btnSelectPostAddressView;
  private View btnConfirmView;

  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, and the string names the bound method
    // for that error. These ids match the cases in the activity's onClicked switch, so every bound
    // view there has a branch.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_invoice_nature, "method 'onClicked'");
    btnSelectInvoiceNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_invoice_title, "method 'onClicked'");
    btnSelectInvoiceTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_post_address, "method 'onClicked'");
    btnSelectPostAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    btnConfirmView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled and clicks are enabled again, so a quick double tap on confirm reaches onClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws. target is nulled before the views are cleared, so the guard
    // trips on any later call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    btnSelectInvoiceNatureView.setOnClickListener(null);
    btnSelectInvoiceNatureView = null;
    btnSelectInvoiceTitleView.setOnClickListener(null);
    btnSelectInvoiceTitleView = null;
    btnSelectPostAddressView.setOnClickListener(null);
    btnSelectPostAddressView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    super.unbind();
  }
}
