/*
 * Wires eight views of the driver "mine" layout to the fragment's single onViewClicked handler and
 * undoes that wiring on unbind. The constructor finds each view by id under source, keeps it in a
 * field and attaches a debouncing listener that passes the clicked view on, so the fragment tells
 * the buttons apart by view id. unbind clears target first, then detaches every listener and drops
 * every view reference, so a second call finds target null and throws.
 */
package com.lzx.zwfh.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

public class DriverMineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; being null is what marks the bindings as cleared.
   */
  private DriverMineFragment target;

  /**
   * Each view field is kept only so unbind can remove the listener set on it.
   */
  private View btnSetting;

  private View ivMineQrcode;

  private View btnBalance;

  private View btnCustomer;

  private View btnMineLine;

  private View btnMineVehicle;

  private View btnMineDriver;

  private View btnMineAccountBook;

  public DriverMineFragment_ViewBinding(final DriverMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and its error names the bound
    // method from the description string; the same holds for each lookup below.
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onViewClicked'");
    btnSetting = view;
    // The debouncing listener suppresses rapid repeat clicks, so a burst of taps on one button
    // reaches onViewClicked once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_qrcode, "method 'onViewClicked'");
    ivMineQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balance, "method 'onViewClicked'");
    btnBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_customer, "method 'onViewClicked'");
    btnCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_line, "method 'onViewClicked'");
    btnMineLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_vehicle, "method 'onViewClicked'");
    btnMineVehicle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_driver, "method 'onViewClicked'");
    btnMineDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_account_book, "method 'onViewClicked'");
    btnMineAccountBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures target, so clearing them keeps the views from holding the
    // fragment reachable after unbind.
    btnSetting.setOnClickListener(null);
    btnSetting = null;
    ivMineQrcode.setOnClickListener(null);
    ivMineQrcode = null;
    btnBalance.setOnClickListener(null);
    btnBalance = null;
    btnCustomer.setOnClickListener(null);
    btnCustomer = null;
    btnMineLine.setOnClickListener(null);
    btnMineLine = null;
    btnMineVehicle.setOnClickListener(null);
    btnMineVehicle = null;
    btnMineDriver.setOnClickListener(null);
    btnMineDriver = null;
    btnMineAccountBook.setOnClickListener(null);
    btnMineAccountBook = null;
  }
}
