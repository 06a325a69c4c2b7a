/*
 * Connects the licence scan button and the submit button to EnterpriseShipperFragment.onClicked
 * through debouncing listeners and removes them on unbind. findRequiredView throws if either id is
 * missing from source, and unbind may run only once, since a second call finds target null and
 * throws.
 */
package com.lzx.zwfh.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

public class EnterpriseShipperFragment_ViewBinding implements Unbinder {
  private EnterpriseShipperFragment target;

  private View btnOrcBusinessLicense;

  private View btnSubmit;

  public EnterpriseShipperFragment_ViewBinding(final EnterpriseShipperFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_orc_business_license, "method 'onClicked'");
    btnOrcBusinessLicense = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners capture target, so they are cleared so the views no longer hold the fragment.
    btnOrcBusinessLicense.setOnClickListener(null);
    btnOrcBusinessLicense = null;
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
