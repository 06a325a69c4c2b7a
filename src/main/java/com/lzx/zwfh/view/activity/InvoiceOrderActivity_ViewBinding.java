/*
 * Connects InvoiceOrderActivity's back button to its onClicked. The constructor finds the view by
 * id, attaches a debouncing listener that passes on the click, and keeps the view so unbind can
 * remove that listener.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class InvoiceOrderActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private InvoiceOrderActivity target;

  private View view7f0903e9;

  public InvoiceOrderActivity_ViewBinding(InvoiceOrderActivity target) {
    // Starts the lookup from the decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceOrderActivity_ViewBinding(final InvoiceOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;

    super.unbind();
  }
}
