/*
 * Connects InvoiceDetailActivity's three clickable views to its onClicked. The constructor finds
 * each one by id under the source view, attaches a debouncing listener that passes on the clicked
 * view, and keeps the view in a field. unbind may run only once after binding: it clears the
 * target, removes each listener, nulls the fields, then lets the base binding unbind.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class InvoiceDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private InvoiceDetailActivity target;

  private View view7f0903e9;

  private View view7f0900b4;

  private View view7f0900ba;

  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // Starts from the window's decor view, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names onClicked as the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_electron_invoice, "method 'onClicked'");
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invoice_order, "method 'onClicked'");
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;

    super.unbind();
  }
}
