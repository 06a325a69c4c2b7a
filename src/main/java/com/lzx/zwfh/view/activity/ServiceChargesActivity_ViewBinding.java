/*
 * Binds the back button and the month selector of ServiceChargesActivity to its onClicked, and
 * releases both in unbind. Both views are required; a layout lacking either makes the constructor
 * throw.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;
import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;

/**
 * Binds the clicks of btn_select_time, title_back_btn of ServiceChargesActivity, in the shape of
 * the other *_ViewBinding classes.
 */
public class ServiceChargesActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ServiceChargesActivity target;

  private View titleBackBtn;

  private View btnSelectTime;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public ServiceChargesActivity_ViewBinding(ServiceChargesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceChargesActivity_ViewBinding(final ServiceChargesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_time, "method 'onClicked'");
    btnSelectTime = view;
    // Taps on the month selector reach onClicked through the shared debounce, so quick repeats
    // open the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceChargesActivity target = this.target;
    // A second unbind throws instead of clearing nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnSelectTime.setOnClickListener(null);
    btnSelectTime = null;

    // Base bindings are released last.
    super.unbind();
  }
}
