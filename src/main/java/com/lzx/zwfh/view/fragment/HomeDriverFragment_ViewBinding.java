package com.lzx.zwfh.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

/**
 * Binds the clicks of btn_scan, tv_all_waybill, tv_dispatch_car, tv_wait_confirm of
 * HomeDriverFragment, in the shape of the other *_ViewBinding classes.
 */
public class HomeDriverFragment_ViewBinding implements Unbinder {
  private HomeDriverFragment target;

  private View btnScan;

  private View tvAllWaybill;

  private View tvWaitConfirm;

  private View tvDispatchCar;

  public HomeDriverFragment_ViewBinding(final HomeDriverFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onViewClicked'");
    btnScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_waybill, "method 'onViewClicked'");
    tvAllWaybill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_confirm, "method 'onViewClicked'");
    tvWaitConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dispatch_car, "method 'onViewClicked'");
    tvDispatchCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeDriverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnScan.setOnClickListener(null);
    btnScan = null;
    tvAllWaybill.setOnClickListener(null);
    tvAllWaybill = null;
    tvWaitConfirm.setOnClickListener(null);
    tvWaitConfirm = null;
    tvDispatchCar.setOnClickListener(null);
    tvDispatchCar = null;
  }
}
