/*
 * Binds the activity_logoff_account layout, whose root is a NestedScrollView, to three typed child
 * views. The inflate overloads feed into bind, which looks up btn_logoff, tv_account and
 * tv_logoff_explain in that order and fails on the first one that is absent.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.textview.QMUISpanTouchFixTextView;
import com.lzx.zwfh.R;

public final class ActivityLogoffAccountBinding implements ViewBinding {
  /**
   * Scroll container root; bind casts the given view to NestedScrollView, so a root of a different
   * type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnLogoff;

  @NonNull
  public final TextView tvAccount;

  /**
   * Declared as QMUISpanTouchFixTextView, so the view with ID tv_logoff_explain must be that
   * class.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvLogoffExplain;

  private ActivityLogoffAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnLogoff, @NonNull TextView tvAccount,
      @NonNull QMUISpanTouchFixTextView tvLogoffExplain) {
    this.rootView = rootView;
    this.btnLogoff = btnLogoff;
    this.tvAccount = tvAccount;
    this.tvLogoffExplain = tvLogoffExplain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the optional manual add below decides attachment;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_logoff_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to that view's ID, which leads to the
    // exception below.
    missingId: {
      id = R.id.btn_logoff;
      TextView btnLogoff = rootView.findViewById(id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_logoff_explain;
      QMUISpanTouchFixTextView tvLogoffExplain = rootView.findViewById(id);
      if (tvLogoffExplain == null) {
        break missingId;
      }

      return new ActivityLogoffAccountBinding((NestedScrollView) rootView, btnLogoff, tvAccount,
          tvLogoffExplain);
    }
    // Converts the ID to its resource name for the error message; for example, if only tv_account
    // is absent, the message names tv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
