/*
 * Wires the settings screen's click targets to SettingActivity.onClicked and undoes that wiring in
 * unbind. Each of the seven views is looked up by id as a required view, kept in a field and given
 * a debouncing listener. That listener forwards the tapped view, so onClicked can switch on its
 * id. The constructor sets up the base binding first, and unbind tears it down last.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class SettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SettingActivity target;

  private View titleBackBtn;

  private View btnUserAvatar;

  private View btnAuthenticationInfo;

  private View btnAccountSecurity;

  private View btnAbout;

  private View btnClearCache;

  private View btnLogout;

  /**
   * With no view given, the window's decor view is the root, so each id is searched across the
   * whole window.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names the bound method, so the error for a missing view points at onClicked.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // keeps a double tap from running onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_avatar, "method 'onClicked'");
    btnUserAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_authentication_info, "method 'onClicked'");
    btnAuthenticationInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_security, "method 'onClicked'");
    btnAccountSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'onClicked'");
    btnAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_cache, "method 'onClicked'");
    btnClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClicked'");
    btnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call already cleared target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its field is dropped, so the views no longer hold a path
    // back to the activity.
    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnUserAvatar.setOnClickListener(null);
    btnUserAvatar = null;
    btnAuthenticationInfo.setOnClickListener(null);
    btnAuthenticationInfo = null;
    btnAccountSecurity.setOnClickListener(null);
    btnAccountSecurity = null;
    btnAbout.setOnClickListener(null);
    btnAbout = null;
    btnClearCache.setOnClickListener(null);
    btnClearCache = null;
    btnLogout.setOnClickListener(null);
    btnLogout = null;

    super.unbind();
  }
}
