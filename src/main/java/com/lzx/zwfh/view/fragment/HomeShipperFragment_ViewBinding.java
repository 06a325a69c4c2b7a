package com.lzx.zwfh.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

/**
 * Binds the clicks of btn_mine_insurance, btn_query_price, btn_scan, btn_vip, btn_warehousing,
 * tv_call_car, tv_send_logistics, tv_whole_car of HomeShipperFragment, in the shape of the other
 * *_ViewBinding classes.
 */
public class HomeShipperFragment_ViewBinding implements Unbinder {
  private HomeShipperFragment target;

  private View tvSendLogistics;

  private View tvCallCar;

  private View tvWholeCar;

  private View btnVip;

  private View btnWarehousing;

  private View btnQueryPrice;

  private View btnMineInsurance;

  private View btnScan;

  public HomeShipperFragment_ViewBinding(final HomeShipperFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_send_logistics, "method 'onViewClicked'");
    tvSendLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_car, "method 'onViewClicked'");
    tvCallCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_whole_car, "method 'onViewClicked'");
    tvWholeCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip, "method 'onViewClicked'");
    btnVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_warehousing, "method 'onViewClicked'");
    btnWarehousing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query_price, "method 'onViewClicked'");
    btnQueryPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_insurance, "method 'onViewClicked'");
    btnMineInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onViewClicked'");
    btnScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeShipperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvSendLogistics.setOnClickListener(null);
    tvSendLogistics = null;
    tvCallCar.setOnClickListener(null);
    tvCallCar = null;
    tvWholeCar.setOnClickListener(null);
    tvWholeCar = null;
    btnVip.setOnClickListener(null);
    btnVip = null;
    btnWarehousing.setOnClickListener(null);
    btnWarehousing = null;
    btnQueryPrice.setOnClickListener(null);
    btnQueryPrice = null;
    btnMineInsurance.setOnClickListener(null);
    btnMineInsurance = null;
    btnScan.setOnClickListener(null);
    btnScan = null;
  }
}
