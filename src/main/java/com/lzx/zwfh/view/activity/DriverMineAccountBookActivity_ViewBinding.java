/*
 * Connects eight views in DriverMineAccountBookActivity's layout to its onClicked method and
 * detaches them again. Each view is found with Utils.findRequiredView, kept in a field so unbind
 * can reach it, and given a DebouncingOnClickListener that forwards the click with the view.
 * unbind may run only once per instance.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class DriverMineAccountBookActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DriverMineAccountBookActivity target;

  private View view7f0903e9;

  private View view7f0900ff;

  private View view7f0900e5;

  private View view7f090232;

  private View view7f090115;

  private View view7f090237;

  private View view7f090234;

  private View view7f090106;

  /**
   * Uses the activity window's decor view as the root from which every view is looked up.
   */
  public DriverMineAccountBookActivity_ViewBinding(DriverMineAccountBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverMineAccountBookActivity_ViewBinding(final DriverMineAccountBookActivity target,
      View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout; the string passed names the binding
    // for that failure message.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_time, "method 'onClicked'");
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_received, "method 'onClicked'");
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_received_explain, "method 'onClicked'");
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unreceived, "method 'onClicked'");
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unreceived_explain, "method 'onClicked'");
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service_explain, "method 'onClicked'");
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'onClicked'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  /**
   * Clears the target first so that a second call hits the IllegalStateException check.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops its reference to the target, and nulling each field releases
    // the view.
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;

    // Runs the base unbind after this class's own listeners are cleared.
    super.unbind();
  }
}
