/*
 * Wires the two title buttons of InvoiceOrderDetailActivity to its onClicked method with
 * ButterKnife and removes that wiring again in unbind. The base class binding handles the shared
 * title views first.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class InvoiceOrderDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private InvoiceOrderDetailActivity target;

  private View titleBackBtnView;
  private View titleRightBtnView;

  public InvoiceOrderDetailActivity_ViewBinding(InvoiceOrderDetailActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceOrderDetailActivity_ViewBinding(final InvoiceOrderDetailActivity target,
      View source) {
    // The base binding runs first so the shared title views are bound before this class adds its
    // own listeners.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view, naming the method that
    // needed it in the message.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtnView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding the view to
    // onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_btn, "method 'onClicked'");
    titleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners and view references stops the views from keeping the activity
    // reachable after unbinding.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
