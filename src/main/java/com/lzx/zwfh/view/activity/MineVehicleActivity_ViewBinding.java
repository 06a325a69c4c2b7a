/*
 * Wires the title back button and the add button of MineVehicleActivity to its single onClicked
 * method through debouncing listeners, so quick repeat taps are ignored. Without a source view it
 * binds against the window's decor view. unbind removes both listeners, drops their references and
 * throws if run twice.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class MineVehicleActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MineVehicleActivity target;

  private View titleBackView;

  private View addView;

  public MineVehicleActivity_ViewBinding(MineVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineVehicleActivity_ViewBinding(final MineVehicleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // findRequiredView throws if btn_add is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    addView.setOnClickListener(null);
    addView = null;

    super.unbind();
  }
}
