/*
 * Gives typed access to the two buttons of the activity_publish_success layout under a
 * LinearLayout root. inflate hands the inflated root to bind. bind checks both ids in turn and
 * either builds the binding or throws an exception that names the missing id.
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

public final class ActivityPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnViewDetail;

  private ActivityPublishSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgain, @NonNull TextView btnViewDetail) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnViewDetail = btnViewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so that bind receives the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks btn_again first. If both buttons are missing, only btn_again appears in the error.
    missingId: {
      id = R.id.btn_again;
      TextView btnAgain = rootView.findViewById(id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      TextView btnViewDetail = rootView.findViewById(id);
      if (btnViewDetail == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other type fails here, after both children
      // were already found.
      return new ActivityPublishSuccessBinding((LinearLayout) rootView, btnAgain, btnViewDetail);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
