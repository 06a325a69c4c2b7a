/*
 * Wires the click handlers for the order-line screen in the ButterKnife style. Both the back
 * button and the continue button route to the activity's onClicked through debouncing listeners.
 * The views are kept in fields so unbind can detach their listeners, and unbind also clears the
 * target before calling the parent's unbind.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class SelectOrderLineActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SelectOrderLineActivity target;

  private View view7f0903e9;

  private View view7f0900ac;

  public SelectOrderLineActivity_ViewBinding(SelectOrderLineActivity target) {
    // Uses the window's decor view as the root for finding the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public SelectOrderLineActivity_ViewBinding(final SelectOrderLineActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onClicked'");
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;

    super.unbind();
  }
}
