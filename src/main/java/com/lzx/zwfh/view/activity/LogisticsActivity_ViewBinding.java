/*
 * Butter Knife binding for LogisticsActivity. It looks up the four clickable views in the given
 * root and routes each click to the activity's onClicked, and unbind undoes all of it.
 * DebouncingOnClickListener drops a click that follows another one immediately, so a double tap
 * cannot open two dial screens.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  private View titleBackBtnView;

  private View tvCustomerServiceView;

  private View tvLineNameView;

  private View btnCopyOrderNoView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the root, and the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onClicked'");
    tvCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_name, "method 'onClicked'");
    tvLineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_order_no, "method 'onClicked'");
    btnCopyOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Clearing the listeners drops the views' references to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    tvCustomerServiceView.setOnClickListener(null);
    tvCustomerServiceView = null;
    tvLineNameView.setOnClickListener(null);
    tvLineNameView = null;
    btnCopyOrderNoView.setOnClickListener(null);
    btnCopyOrderNoView = null;
  }
}
