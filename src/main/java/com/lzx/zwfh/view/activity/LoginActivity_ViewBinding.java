/*
 * Connects the ten clickable views of LoginActivity's layout to its onClicked method and detaches
 * them again on unbind. Both constructors look up each id under a root view, keep a reference to
 * it and set a debouncing click listener that forwards the clicked view to the activity. unbind
 * clears the target and every listener, and it may run only once.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * Each bound view is kept so unbind can remove its listener later.
   */
  private View btnBack;

  private View btnNext;

  private View tvGetSmsCode;

  private View btnWechatLogin;

  private View tvSmsCode1;

  private View tvSmsCode2;

  private View tvSmsCode3;

  private View tvSmsCode4;

  private View btnUserAgreement;

  private View btnPrivacyPolicy;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under the root, and its message names the
    // onClicked method.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClicked'");
    btnBack = view;
    // The debouncing listener filters out rapid repeat clicks. It passes the clicked view itself
    // so onClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClicked'");
    btnNext = view;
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
    view = Utils.findRequiredView(source, R.id.btn_wechat_login, "method 'onClicked'");
    btnWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_code_1, "method 'onClicked'");
    tvSmsCode1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_code_2, "method 'onClicked'");
    tvSmsCode2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_code_3, "method 'onClicked'");
    tvSmsCode3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_code_4, "method 'onClicked'");
    tvSmsCode4 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_privacy_policy, "method 'onClicked'");
    btnPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed and its reference dropped, so these views no longer call into the
    // activity.
    btnBack.setOnClickListener(null);
    btnBack = null;
    btnNext.setOnClickListener(null);
    btnNext = null;
    tvGetSmsCode.setOnClickListener(null);
    tvGetSmsCode = null;
    btnWechatLogin.setOnClickListener(null);
    btnWechatLogin = null;
    tvSmsCode1.setOnClickListener(null);
    tvSmsCode1 = null;
    tvSmsCode2.setOnClickListener(null);
    tvSmsCode2 = null;
    tvSmsCode3.setOnClickListener(null);
    tvSmsCode3 = null;
    tvSmsCode4.setOnClickListener(null);
    tvSmsCode4 = null;
    btnUserAgreement.setOnClickListener(null);
    btnUserAgreement = null;
    btnPrivacyPolicy.setOnClickListener(null);
    btnPrivacyPolicy = null;
  }
}
