/*
 * Binds the title-bar back button of DistributeListActivity to onViewClicked on top of the
 * superclass binding, and removes that listener on unbind.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;
import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;

/**
 * Binds the clicks of title_back_btn of DistributeListActivity, in the shape of the other
 * *_ViewBinding classes.
 */
public class DistributeListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DistributeListActivity target;

  private View titleBackBtn;

  public DistributeListActivity_ViewBinding(DistributeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributeListActivity_ViewBinding(final DistributeListActivity target, View source) {
    // The superclass binds its own views before the back button is looked up.
    super(target, source);

    this.target = target;

    View view;
    // Fails with an exception if the layout has no title_back_btn.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onViewClicked'");
    titleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DistributeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;

    // The superclass is released last, the reverse of construction.
    super.unbind();
  }
}
