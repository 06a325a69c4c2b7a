/*
 * Binds DeliveryChargesActivity's back button and month-picker button to its onClicked method
 * through ButterKnife, each through a DebouncingOnClickListener that filters rapid repeat clicks.
 * It keeps both views so unbind can detach them.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class DeliveryChargesActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DeliveryChargesActivity target;

  private View view7f0903e9;

  private View view7f0900ff;

  public DeliveryChargesActivity_ViewBinding(DeliveryChargesActivity target) {
    // Uses the window's decor view as the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryChargesActivity_ViewBinding(final DeliveryChargesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text names the bound method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_time, "method 'onClicked'");
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the activity.
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;

    super.unbind();
  }
}
