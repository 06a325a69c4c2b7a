/*
 * Gives typed access to the three views of the activity_pay_success layout under a LinearLayout
 * root. inflate inflates the layout, optionally attaches it, and hands it to bind, which checks
 * the three ids in turn and fails on the first one that is absent.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnViewDetail;

  @NonNull
  public final TextView tvPayAmount;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgain,
      @NonNull TextView btnViewDetail, @NonNull TextView tvPayAmount) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnViewDetail = btnViewDetail;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done separately, so bind
    // always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the checks is btn_again, btn_view_detail, then tv_pay_amount. A missing view
    // stops the search there, and its id goes into the error message.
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

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when this is
      // called on a view from a different layout.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, btnAgain, btnViewDetail,
          tvPayAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
