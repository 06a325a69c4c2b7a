/*
 * Attaches the title back button and the select-driver, select-vehicle and confirm buttons of
 * DistributeVehicleActivity to its onClicked(View), which picks the action by view id.
 * Construction and unbind wrap the superclass binding: super runs first when binding and last when
 * releasing.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;
import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;

/**
 * Binds the clicks of btn_confirm, btn_select_driver, btn_select_vehicle, title_back_btn of
 * DistributeVehicleActivity, in the shape of the other *_ViewBinding classes.
 */
public class DistributeVehicleActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set once the superclass constructor returns; null after unbind.
   */
  private DistributeVehicleActivity target;

  private View titleBackBtn;

  private View btnSelectDriver;

  private View btnSelectVehicle;

  private View btnConfirm;

  public DistributeVehicleActivity_ViewBinding(DistributeVehicleActivity target) {
    // Searches the window's decor view, so call it after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public DistributeVehicleActivity_ViewBinding(final DistributeVehicleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Lookups run in this order, and the first missing id throws, leaving the later buttons
    // unbound.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // Debounced: a second tap before the main thread re-enables clicks is ignored, so one quick
    // double tap on confirm finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_driver, "method 'onClicked'");
    btnSelectDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_vehicle, "method 'onClicked'");
    btnSelectVehicle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DistributeVehicleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listeners, so a repeat call throws at the check above rather
    // than on the already-nulled fields.
    this.target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnSelectDriver.setOnClickListener(null);
    btnSelectDriver = null;
    btnSelectVehicle.setOnClickListener(null);
    btnSelectVehicle = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;

    // This class's listeners are detached before the superclass releases its views.
    super.unbind();
  }
}
