/*
 * Wraps the activity_account_security layout, exposing three LinearLayout rows and two text views
 * as final public fields. Instances come only from bind, reached directly or through inflate,
 * which checks the five ids in turn and stops at the first absent one.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view passed to bind, not a copy.
   */
  private final LinearLayout rootView;

  public final LinearLayout btnAliAccount;

  public final LinearLayout btnLogoff;

  public final LinearLayout btnWechatAccount;

  public final TextView tvAliBinding;

  public final TextView tvWxBinding;

  private ActivityAccountSecurityBinding(LinearLayout rootView, LinearLayout btnAliAccount,
      LinearLayout btnLogoff, LinearLayout btnWechatAccount, TextView tvAliBinding,
      TextView tvWxBinding) {
    this.rootView = rootView;
    this.btnAliAccount = btnAliAccount;
    this.btnLogoff = btnLogoff;
    this.btnWechatAccount = btnWechatAccount;
    this.tvAliBinding = tvAliBinding;
    this.tvWxBinding = tvWxBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater apply the parent's layout params
    // while leaving the add to the next step.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_ali_account;
      // findViewById searches rootView and its descendants, so the row may sit at any depth under
      // the root; the first match by id is used.
      LinearLayout btnAliAccount = rootView.findViewById(id);
      if (btnAliAccount == null) {
        break missingId;
      }

      id = R.id.btn_logoff;
      LinearLayout btnLogoff = rootView.findViewById(id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.btn_wechat_account;
      LinearLayout btnWechatAccount = rootView.findViewById(id);
      if (btnWechatAccount == null) {
        break missingId;
      }

      id = R.id.tv_ali_binding;
      TextView tvAliBinding = rootView.findViewById(id);
      if (tvAliBinding == null) {
        break missingId;
      }

      id = R.id.tv_wx_binding;
      TextView tvWxBinding = rootView.findViewById(id);
      if (tvWxBinding == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, btnAliAccount, btnLogoff,
          btnWechatAccount, tvAliBinding, tvWxBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
