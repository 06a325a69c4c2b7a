/*
 * Wires six views of the site settings screen (back button, site info button, the two switches,
 * working-time button and payment-rules button) to SiteSettingActivity.onClicked, which tells them
 * apart by view id. Each view is looked up as required in the source view, the activity's decor
 * view for the one-argument constructor, and kept in a field so unbind can detach it. unbind may
 * run only once: the first call clears the target and a second throws IllegalStateException. The
 * base binding's own views are released last through super.unbind.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class SiteSettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {

  private SiteSettingActivity target;

  private View mBtnBack;
  private View mBtnSiteInfo;
  private View mSwitchAutoConfirm;
  private View mSwitchDeliverySite;
  private View mBtnSelectWorkingTime;
  private View mSelectPaymentRules;

  public SiteSettingActivity_ViewBinding(SiteSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiteSettingActivity_ViewBinding(final SiteSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    mBtnBack = view;
    // DebouncingOnClickListener filters out rapid repeated clicks; every listener here forwards to
    // the same onClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_site_info, "method 'onClicked'");
    mBtnSiteInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_auto_confirm, "method 'onClicked'");
    mSwitchAutoConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_delivery_site, "method 'onClicked'");
    mSwitchDeliverySite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_working_time, "method 'onClicked'");
    mBtnSelectWorkingTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_payment_rules, "method 'onClicked'");
    mSelectPaymentRules = view;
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


    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the cleared target.
    mBtnBack.setOnClickListener(null);
    mBtnBack = null;
    mBtnSiteInfo.setOnClickListener(null);
    mBtnSiteInfo = null;
    mSwitchAutoConfirm.setOnClickListener(null);
    mSwitchAutoConfirm = null;
    mSwitchDeliverySite.setOnClickListener(null);
    mSwitchDeliverySite = null;
    mBtnSelectWorkingTime.setOnClickListener(null);
    mBtnSelectWorkingTime = null;
    mSelectPaymentRules.setOnClickListener(null);
    mSelectPaymentRules = null;

    super.unbind();
  }
}
