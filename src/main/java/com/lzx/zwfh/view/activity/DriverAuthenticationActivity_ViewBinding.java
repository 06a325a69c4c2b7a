/*
 * Hooks eight views of DriverAuthenticationActivity's screen to its single onClicked(View), which
 * must branch on view id. Each view is looked up under source, kept in a field and given a
 * debounced listener that passes on the tapped view. The constructor calls the superclass binding
 * before its own lookups, and unbind detaches this class's listeners before handing over to
 * super.unbind.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;
import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;

/**
 * Binds the clicks of btn_bind_wechat, btn_license_issuance_place, btn_orc_driver_license,
 * btn_orc_id_card_back, btn_orc_id_card_front, btn_qualification_certificate, btn_submit,
 * title_back_btn of DriverAuthenticationActivity, in the shape of the other *_ViewBinding classes.
 */
public class DriverAuthenticationActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Doubles as the bound flag: non-null means the listeners are attached.
   */
  private DriverAuthenticationActivity target;

  /**
   * Each view field exists only so unbind can detach its listener and drop the reference.
   */
  private View btnLicenseIssuancePlace;

  private View btnOrcDriverLicense;

  private View btnOrcIdCardFront;

  private View btnOrcIdCardBack;

  private View btnQualificationCertificate;

  private View btnSubmit;

  private View titleBackBtn;

  private View btnBindWechat;

  public DriverAuthenticationActivity_ViewBinding(DriverAuthenticationActivity target) {
    // Uses the decor view as the search root, so the content view must be in place.
    this(target, target.getWindow().getDecorView());
  }

  public DriverAuthenticationActivity_ViewBinding(final DriverAuthenticationActivity target, View source) {
    // Superclass views are bound first; a failure there stops before any lookup below.
    super(target, source);

    this.target = target;

    View view;
    // Any id missing from source throws here with the handler name in the message, and the views
    // after it in this list stay unbound.
    view = Utils.findRequiredView(source, R.id.btn_license_issuance_place, "method 'onClicked'");
    btnLicenseIssuancePlace = view;
    // Clicks pass through Butter Knife's debouncing, which drops a repeat tap arriving before the
    // main thread re-enables clicks, so a double tap on btn_submit reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_orc_driver_license, "method 'onClicked'");
    btnOrcDriverLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_orc_id_card_front, "method 'onClicked'");
    btnOrcIdCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_orc_id_card_back, "method 'onClicked'");
    btnOrcIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qualification_certificate, "method 'onClicked'");
    btnQualificationCertificate = view;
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
    // The back button is looked up after the form buttons; the order matters only for which
    // missing id is reported first.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_wechat, "method 'onClicked'");
    btnBindWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverAuthenticationActivity target = this.target;
    // Refuses a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching listeners lets the views outlive this binding without calling into a finished
    // activity.
    btnLicenseIssuancePlace.setOnClickListener(null);
    btnLicenseIssuancePlace = null;
    btnOrcDriverLicense.setOnClickListener(null);
    btnOrcDriverLicense = null;
    btnOrcIdCardFront.setOnClickListener(null);
    btnOrcIdCardFront = null;
    btnOrcIdCardBack.setOnClickListener(null);
    btnOrcIdCardBack = null;
    btnQualificationCertificate.setOnClickListener(null);
    btnQualificationCertificate = null;
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnBindWechat.setOnClickListener(null);
    btnBindWechat = null;

    // Superclass cleanup comes last, reversing the constructor's order.
    super.unbind();
  }
}
