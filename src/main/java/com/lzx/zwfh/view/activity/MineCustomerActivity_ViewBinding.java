/*
 * Routes taps on the title bar's back and right buttons to MineCustomerActivity.onClicked, which
 * closes the screen or starts a scan, in addition to the parent class's bindings; unbind detaches
 * both listeners.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class MineCustomerActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MineCustomerActivity target;

  private View titleBackButton;

  private View titleRightButton;

  public MineCustomerActivity_ViewBinding(MineCustomerActivity target) {
    // Views are searched in the activity's window decor view when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  public MineCustomerActivity_ViewBinding(final MineCustomerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // A missing title_right_btn makes this lookup throw, so the layout must include it.
    view = Utils.findRequiredView(source, R.id.title_right_btn, "method 'onClicked'");
    titleRightButton = view;
    // DebouncingOnClickListener drops a repeat tap that comes before the first is handled, so a
    // quick double tap does not start two scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineCustomerActivity target = this.target;
    // unbind can only run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    titleBackButton.setOnClickListener(null);
    titleBackButton = null;
    titleRightButton.setOnClickListener(null);
    titleRightButton = null;

    super.unbind();
  }
}
