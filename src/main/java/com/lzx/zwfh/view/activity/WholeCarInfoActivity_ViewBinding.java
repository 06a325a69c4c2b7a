/*
 * ButterKnife-style view binding for WholeCarInfoActivity, built on the base title binding that
 * the superclass sets up. The constructor looks up the back button and the continue button in the
 * given root view. It sends clicks on both to the activity's single onClicked handler, which can
 * tell them apart by the view it receives. unbind reverses this in the opposite order, first
 * detaching its own listeners and then letting the superclass clear its part.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class WholeCarInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private WholeCarInfoActivity target;

  private View titleBackBtn;

  private View btnContinue;

  /**
   * Binds against the window's decor view, so it must be called after the activity's content view
   * has been set.
   */
  public WholeCarInfoActivity_ViewBinding(WholeCarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WholeCarInfoActivity_ViewBinding(final WholeCarInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing button fails at bind time
    // rather than on first click.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // A debouncing listener drops rapid repeat taps, so one burst of taps reaches onClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onClicked'");
    btnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Being nulled here makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnContinue.setOnClickListener(null);
    btnContinue = null;

    super.unbind();
  }
}
