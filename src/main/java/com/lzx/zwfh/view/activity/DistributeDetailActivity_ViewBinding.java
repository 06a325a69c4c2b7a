/*
 * Links the seven clickable views of DistributeDetailActivity to its onClicked method and removes
 * those links on unbind. The constructor looks up each view by id under source, stores it in a
 * field and gives it a DebouncingOnClickListener that forwards the view to target.onClicked.
 * unbind reverses this and then hands over to the base class.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class DistributeDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DistributeDetailActivity target;

  private View view7f0903e9;

  private View view7f090485;

  private View view7f0900ad;

  private View view7f0900c1;

  private View view7f09022b;

  private View view7f0900bd;

  private View view7f0900eb;

  public DistributeDetailActivity_ViewBinding(DistributeDetailActivity target) {
    // For an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public DistributeDetailActivity_ViewBinding(final DistributeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the string names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    view7f0903e9 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics_site_phone, "method 'onClicked'");
    view7f090485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_distribute_no, "method 'onClicked'");
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logistics, "method 'onClicked'");
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onClicked'");
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClicked'");
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onClicked'");
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DistributeDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed and its view reference dropped, so the bound views no longer call
    // into the activity.
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f090485.setOnClickListener(null);
    view7f090485 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;

    // The base class bindings are released last.
    super.unbind();
  }
}
