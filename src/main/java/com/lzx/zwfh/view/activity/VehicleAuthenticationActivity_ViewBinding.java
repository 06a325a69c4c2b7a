/*
 * Wires six views of VehicleAuthenticationActivity so that a click on any of them goes to the
 * activity's single onClicked(View), which must tell them apart by id. The two-argument
 * constructor finds each view under a root, keeps it in a field and installs a debouncing
 * listener. unbind() later detaches those listeners and drops the references, then lets the base
 * class release its own bindings. One binding object serves one bind and unbind cycle.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;
import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;

/**
 * Binds the clicks of btn_orc_vehicle_license_back, btn_orc_vehicle_license_front, btn_submit,
 * btn_transport_license, title_back_btn, title_right_btn of VehicleAuthenticationActivity, in the
 * shape of the other *_ViewBinding classes.
 */
public class VehicleAuthenticationActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set once in the constructor and nulled by unbind(); a null value here is how a second unbind()
   * is detected.
   */
  private VehicleAuthenticationActivity target;

  private View titleBackBtn;

  private View titleRightBtn;

  private View btnOrcVehicleLicenseFront;

  private View btnOrcVehicleLicenseBack;

  private View btnTransportLicense;

  private View btnSubmit;

  public VehicleAuthenticationActivity_ViewBinding(VehicleAuthenticationActivity target) {
    // The window's decor view is the lookup root, so the six ids may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleAuthenticationActivity_ViewBinding(final VehicleAuthenticationActivity target, View source) {
    // The base class binds its own views first, then this class adds its click targets.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, quoting
    // the text in its message, so a layout that lacks any of these ids fails at bind time rather
    // than on a later click.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // The listener calls the captured constructor parameter, not the field, and the debouncing
    // base ignores a click that comes too soon after another, so a fast double tap is not
    // delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_btn, "method 'onClicked'");
    titleRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_orc_vehicle_license_front, "method 'onClicked'");
    btnOrcVehicleLicenseFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_orc_vehicle_license_back, "method 'onClicked'");
    btnOrcVehicleLicenseBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transport_license, "method 'onClicked'");
    btnTransportLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicked'");
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleAuthenticationActivity target = this.target;
    // Clearing target first makes any later unbind() fail with this exception instead of calling
    // setOnClickListener on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener holds the activity, so it is removed from its view before the field
    // is nulled.
    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    titleRightBtn.setOnClickListener(null);
    titleRightBtn = null;
    btnOrcVehicleLicenseFront.setOnClickListener(null);
    btnOrcVehicleLicenseFront = null;
    btnOrcVehicleLicenseBack.setOnClickListener(null);
    btnOrcVehicleLicenseBack = null;
    btnTransportLicense.setOnClickListener(null);
    btnTransportLicense = null;
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;

    // Runs last, so the base class releases its bindings only after this class's own are gone.
    super.unbind();
  }
}
