/*
 * Wraps the settings layout, whose root is a NestedScrollView, and exposes ten child views: six
 * LinearLayout rows, a logout TextView, a QMUIRadiusImageView avatar, and two TextViews for the
 * cache and version values. Both inflate methods inflate the layout detached, optionally add it to
 * the parent, and then call bind. bind finds the ten views by id in a fixed order. If any view is
 * absent, bind stops at that one and throws a NullPointerException carrying its resource name, so
 * a returned binding never has a null field.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.QMUIRadiusImageView;
import com.lzx.zwfh.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private; callers reach it through getRoot, which returns
   * the NestedScrollView type directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnAbout;

  @NonNull
  public final LinearLayout btnAccountSecurity;

  @NonNull
  public final LinearLayout btnAuthenticationInfo;

  @NonNull
  public final LinearLayout btnClearCache;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout btnUserAvatar;

  @NonNull
  public final LinearLayout btnVersion;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private ActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnAbout, @NonNull LinearLayout btnAccountSecurity,
      @NonNull LinearLayout btnAuthenticationInfo, @NonNull LinearLayout btnClearCache,
      @NonNull TextView btnLogout, @NonNull LinearLayout btnUserAvatar,
      @NonNull LinearLayout btnVersion, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull TextView tvCache, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnAccountSecurity = btnAccountSecurity;
    this.btnAuthenticationInfo = btnAuthenticationInfo;
    this.btnClearCache = btnClearCache;
    this.btnLogout = btnLogout;
    this.btnUserAvatar = btnUserAvatar;
    this.btnVersion = btnVersion;
    this.ivAvatar = ivAvatar;
    this.tvCache = tvCache;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The covariant return type narrows ViewBinding's View to NestedScrollView, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, so root stays the
    // layout's own top view. A null parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared missing-view error with the id that failed.
    int id;
    missingId: {
      id = R.id.btn_about;
      LinearLayout btnAbout = rootView.findViewById(id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_account_security;
      LinearLayout btnAccountSecurity = rootView.findViewById(id);
      if (btnAccountSecurity == null) {
        break missingId;
      }

      id = R.id.btn_authentication_info;
      LinearLayout btnAuthenticationInfo = rootView.findViewById(id);
      if (btnAuthenticationInfo == null) {
        break missingId;
      }

      id = R.id.btn_clear_cache;
      LinearLayout btnClearCache = rootView.findViewById(id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      // btn_logout is looked up as a TextView, unlike the other btn_ rows, which are
      // LinearLayouts.
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_user_avatar;
      LinearLayout btnUserAvatar = rootView.findViewById(id);
      if (btnUserAvatar == null) {
        break missingId;
      }

      id = R.id.btn_version;
      LinearLayout btnVersion = rootView.findViewById(id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The avatar view must be a QMUIRadiusImageView in the layout; any other type here fails
      // with ClassCastException rather than the missing-view error.
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all ten lookups passed; the cast fails unless the layout's root is a
      // NestedScrollView.
      return new ActivitySettingBinding((NestedScrollView) rootView, btnAbout, btnAccountSecurity,
          btnAuthenticationInfo, btnClearCache, btnLogout, btnUserAvatar, btnVersion, ivAvatar,
          tvCache, tvVersion);
    }
    // id still holds the value from the failed lookup, which is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
