/*
 * Wraps the service-charges layout, whose root is a LinearLayout, and resolves its seven child
 * views once so callers can use typed fields instead of repeated lookups. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks each view up by id in a fixed order and builds the
 * binding only if all of them are found. The first missing id stops the search and raises a
 * NullPointerException naming that resource.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickFrameLayout;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;

public final class ActivityServiceChargesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickFrameLayout btnSelectTime;

  @NonNull
  public final ImageView iconTriangle;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvServiceFeeAmount;

  @NonNull
  public final TextView tvServiceFeeCount;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityServiceChargesBinding(@NonNull LinearLayout rootView,
      @NonNull ClickFrameLayout btnSelectTime, @NonNull ImageView iconTriangle,
      @NonNull RefreshRecyclerView recyclerView, @NonNull LinearLayout selectLayout,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvServiceFeeAmount,
      @NonNull TextView tvServiceFeeCount) {
    this.rootView = rootView;
    this.btnSelectTime = btnSelectTime;
    this.iconTriangle = iconTriangle;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.tvSelectedDate = tvSelectedDate;
    this.tvServiceFeeAmount = tvServiceFeeAmount;
    this.tvServiceFeeCount = tvServiceFeeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the view handed
    // to bind is the layout's own root rather than the parent. parent must be non-null when
    // attachToParent is true, or the addView call throws.
    View root = inflater.inflate(R.layout.activity_service_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceChargesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared missing-view error with the id that failed.
    int id;
    missingId: {
      id = R.id.btn_select_time;
      // findViewById searches the root and its descendants; a view of another type under this id
      // fails with ClassCastException, not with the missing-view error.
      ClickFrameLayout btnSelectTime = rootView.findViewById(id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.icon_triangle;
      ImageView iconTriangle = rootView.findViewById(id);
      if (iconTriangle == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = rootView.findViewById(id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_amount;
      TextView tvServiceFeeAmount = rootView.findViewById(id);
      if (tvServiceFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_count;
      TextView tvServiceFeeCount = rootView.findViewById(id);
      if (tvServiceFeeCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityServiceChargesBinding((LinearLayout) rootView, btnSelectTime, iconTriangle,
          recyclerView, selectLayout, tvSelectedDate, tvServiceFeeAmount, tvServiceFeeCount);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
