/*
 * Wires four views of BindPhoneActivity's layout to its onClicked(View) handler and undoes that
 * wiring on unbind. The constructor looks up each view under source, keeps it in a field and gives
 * it a debounced listener that passes on the tapped view, so onClicked must tell the views apart
 * by id. It implements Unbinder directly, so there is no superclass binding to call first or last.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

/**
 * Binds the clicks of btn_back, btn_bind, btn_user_agreement, tv_get_sms_code of
 * BindPhoneActivity, in the shape of the other *_ViewBinding classes.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a cleared binding.
   */
  private BindPhoneActivity target;

  private View btnBack;

  private View tvGetSmsCode;

  private View btnBind;

  private View btnUserAgreement;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source, so construction fails rather than leaving a button
    // unbound.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClicked'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "method 'onClicked'");
    tvGetSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onClicked'");
    btnBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_agreement, "method 'onClicked'");
    btnUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnBack.setOnClickListener(null);
    btnBack = null;
    tvGetSmsCode.setOnClickListener(null);
    tvGetSmsCode = null;
    btnBind.setOnClickListener(null);
    btnBind = null;
    btnUserAgreement.setOnClickListener(null);
    btnUserAgreement = null;
  }
}
