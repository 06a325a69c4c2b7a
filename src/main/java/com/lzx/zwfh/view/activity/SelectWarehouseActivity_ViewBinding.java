/*
 * Wires the back button of the warehouse screen to the activity's onClicked through a debouncing
 * click listener. The view is kept so unbind can remove that listener. unbind clears the target
 * first, so a second call throws before anything else runs.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class SelectWarehouseActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SelectWarehouseActivity target;

  private View view7f0903e9;

  public SelectWarehouseActivity_ViewBinding(SelectWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectWarehouseActivity_ViewBinding(final SelectWarehouseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks a view with this id. The string is used in that error.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;

    super.unbind();
  }
}
