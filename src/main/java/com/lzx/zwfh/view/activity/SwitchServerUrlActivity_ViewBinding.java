/*
 * Attaches the back button and confirm button in the layout to SwitchServerUrlActivity.onClicked
 * through debouncing click listeners, keeping each view so unbind can detach it. unbind clears
 * target first, so a second call throws; it then removes both listeners and hands over to the base
 * binding.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class SwitchServerUrlActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SwitchServerUrlActivity target;

  private View titleBackBtnView;
  private View btnConfirmView;

  public SwitchServerUrlActivity_ViewBinding(SwitchServerUrlActivity target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchServerUrlActivity_ViewBinding(final SwitchServerUrlActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    super.unbind();
  }
}
