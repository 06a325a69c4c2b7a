/*
 * Connects three views of an EditInvoiceTitleActivity (the back button, the invoice-type selector
 * and the confirm button) to the activity's single onClicked handler, and removes that wiring
 * again on unbind. The constructor first lets the base binding bind its own views. It then looks
 * up each id in the source view; a missing view makes the lookup fail. Each found view is kept in
 * a field and gets a debouncing listener that passes the tapped view on, so onClicked tells the
 * three apart by id.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class EditInvoiceTitleActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private EditInvoiceTitleActivity target;

  private View titleBackBtn;

  private View btnSelectInvoiceType;

  private View btnConfirm;

  @UiThread
  public EditInvoiceTitleActivity_ViewBinding(EditInvoiceTitleActivity target) {
    // With only the activity given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInvoiceTitleActivity_ViewBinding(final EditInvoiceTitleActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.btn_select_invoice_type, "method 'onClicked'");
    btnSelectInvoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind call throws instead of dereferencing views that
    // were already nulled; the listeners are removed before super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnSelectInvoiceType.setOnClickListener(null);
    btnSelectInvoiceType = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;

    super.unbind();
  }
}
