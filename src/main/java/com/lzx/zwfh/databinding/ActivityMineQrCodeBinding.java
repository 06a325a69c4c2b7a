/*
 * Binds activity_mine_qr_code, a FrameLayout root with a LinearLayout content view, an avatar, a
 * QR image and four text views. bind looks up seven children by ID in a fixed order: content,
 * iv_avatar, iv_qr_code, tv_identity_name, tv_name, tv_role, tv_scan_hint. It stops at the first
 * missing one with a NullPointerException naming it. Unlike the logistics binding, content here is
 * a child found by ID, not the root.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.QMUIRadiusImageView;
import com.lzx.zwfh.R;

public final class ActivityMineQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.content; because the root must cast to FrameLayout and this must be a
   * LinearLayout, a successful bind means it is a different view from getRoot.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Declared as QMUIRadiusImageView, so the view with ID iv_avatar must be that class.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvScanHint;

  /**
   * Called only from bind once all seven children are found.
   */
  private ActivityMineQrCodeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivQrCode,
      @NonNull TextView tvIdentityName, @NonNull TextView tvName, @NonNull TextView tvRole,
      @NonNull TextView tvScanHint) {
    this.rootView = rootView;
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.tvIdentityName = tvIdentityName;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvScanHint = tvScanHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus the manual add gives parent-derived layout params without automatic
    // attachment; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id holding that view's ID, and success
    // returns from inside.
    missingId: {
      // Checked first, so a missing content view is reported even if later views are also missing.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_identity_name;
      TextView tvIdentityName = rootView.findViewById(id);
      if (tvIdentityName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_scan_hint;
      TextView tvScanHint = rootView.findViewById(id);
      if (tvScanHint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child lookup has succeeded.
      return new ActivityMineQrCodeBinding((FrameLayout) rootView, content, ivAvatar, ivQrCode,
          tvIdentityName, tvName, tvRole, tvScanHint);
    }
    // Turns the failed ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
