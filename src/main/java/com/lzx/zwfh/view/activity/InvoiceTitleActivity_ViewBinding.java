/*
 * Wires InvoiceTitleActivity's title back and right buttons to its onClicked method with
 * ButterKnife and removes that wiring in unbind. The base binding handles the shared title views
 * first.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class InvoiceTitleActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private InvoiceTitleActivity target;

  private View titleBackBtnView;
  private View titleRightBtnView;

  public InvoiceTitleActivity_ViewBinding(InvoiceTitleActivity target) {
    // Without an explicit root, views are found in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceTitleActivity_ViewBinding(final InvoiceTitleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, citing onClicked as the method that needed it.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtnView = view;
    // Debouncing filters rapid repeated taps, so a double tap on the add button does not simply
    // open two editors.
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
    // Guards against unbinding twice; the nulled target marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing listeners and references stops the buttons from keeping the activity reachable.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;

    super.unbind();
  }
}
