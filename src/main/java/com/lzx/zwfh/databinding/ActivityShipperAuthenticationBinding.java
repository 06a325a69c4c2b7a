/*
 * Wraps the shipper-authentication layout: a LinearLayout root with two TextViews, tvDriver and
 * tvShipper. bind uses the root itself as the content field and then finds the two text views by
 * id. It throws a NullPointerException naming the first one that is missing.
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

public final class ActivityShipperAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvShipper;

  private ActivityShipperAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView tvDriver, @NonNull TextView tvShipper) {
    this.rootView = rootView;
    this.content = content;
    this.tvDriver = tvDriver;
    this.tvShipper = tvShipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipperAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipperAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shipper_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipperAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared missing-view error with the id that failed.
    int id;
    missingId: {
      // Not looked up by id: the root itself serves as content. This step can never take the
      // missing-view exit, and the cast fails if the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      // From here on, id tracks the current lookup so the error below can name it.
      id = R.id.tv_driver;
      TextView tvDriver = rootView.findViewById(id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_shipper;
      TextView tvShipper = rootView.findViewById(id);
      if (tvShipper == null) {
        break missingId;
      }

      return new ActivityShipperAuthenticationBinding((LinearLayout) rootView, content, tvDriver,
          tvShipper);
    }
    // Only reachable from one of the two text-view lookups, because the content step sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
