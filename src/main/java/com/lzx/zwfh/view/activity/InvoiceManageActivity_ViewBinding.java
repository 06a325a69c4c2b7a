/*
 * Connects InvoiceManageActivity's back, apply, title and address buttons to its single onClicked
 * handler. The constructor finds each view by id under the source view, attaches a debouncing
 * listener that passes on the clicked view, and stores the view in a field. unbind clears the
 * target, removes all four listeners and nulls the fields, then lets the base binding unbind its
 * own part.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class InvoiceManageActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private InvoiceManageActivity target;

  private View view7f0903e9;

  private View view7f090098;

  private View view7f0900bb;

  private View view7f0900dd;

  public InvoiceManageActivity_ViewBinding(InvoiceManageActivity target) {
    // Binding to the decor view lets the lookups reach any view in the window.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceManageActivity_ViewBinding(final InvoiceManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing, with a description that names the method it was meant for.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    view7f0903e9 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_invoice, "method 'onClicked'");
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invoice_title, "method 'onClicked'");
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_post_address, "method 'onClicked'");
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;

    super.unbind();
  }
}
