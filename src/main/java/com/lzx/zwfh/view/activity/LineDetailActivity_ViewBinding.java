/*
 * Wires LineDetailActivity's back button and manager call text to its onClicked method with
 * ButterKnife and removes both listeners in unbind. The base binding handles the shared title
 * views first.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class LineDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private LineDetailActivity target;

  private View titleBackBtnView;
  private View managerCallView;

  public LineDetailActivity_ViewBinding(LineDetailActivity target) {
    // Uses the window's decor view as the root for finding views, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public LineDetailActivity_ViewBinding(final LineDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The call view must exist in the layout, or findRequiredView throws and names onClicked in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_manager_call, "method 'onClicked'");
    managerCallView = view;
    // Debouncing filters rapid repeated taps, so a quick double tap does not launch the dialer
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    // Clearing both listeners releases the activity from the views before the base bindings are
    // released.
    managerCallView.setOnClickListener(null);
    managerCallView = null;

    super.unbind();
  }
}
