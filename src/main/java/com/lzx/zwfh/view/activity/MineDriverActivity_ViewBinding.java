/*
 * Wires the title back and right buttons of MineDriverActivity to its onClicked method through
 * debouncing listeners, so rapid repeat taps are ignored. The one-argument constructor binds
 * against the activity window's decor view. unbind removes both listeners and drops the
 * references, and may run only once.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class MineDriverActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MineDriverActivity target;

  private View titleBackView;

  private View titleRightView;

  public MineDriverActivity_ViewBinding(MineDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineDriverActivity_ViewBinding(final MineDriverActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_btn, "method 'onClicked'");
    titleRightView = view;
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

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    super.unbind();
  }
}
