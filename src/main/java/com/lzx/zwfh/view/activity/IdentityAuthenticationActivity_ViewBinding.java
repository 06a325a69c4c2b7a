/*
 * Connects the back button and the shipper and driver options of IdentityAuthenticationActivity to
 * its onClicked method, and disconnects them on unbind. Each view is found as a required view in
 * the source hierarchy and given a DebouncingOnClickListener that passes the clicked view on, so
 * onClicked tells the three apart by id.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class IdentityAuthenticationActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private IdentityAuthenticationActivity target;

  private View titleBackBtn;

  private View tvShipper;

  private View tvDriver;

  public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipper, "method 'onClicked'");
    tvShipper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver, "method 'onClicked'");
    tvDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null. Each listener is removed and each
    // view reference released before the base class unbinds its own bindings.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    tvShipper.setOnClickListener(null);
    tvShipper = null;
    tvDriver.setOnClickListener(null);
    tvDriver = null;

    super.unbind();
  }
}
