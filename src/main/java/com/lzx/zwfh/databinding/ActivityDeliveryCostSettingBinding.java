/*
 * Binds the delivery cost setting layout to five typed child views under a LinearLayout root.
 * inflate creates the tree from the layout resource, and bind resolves each child by id in
 * declared order; only when all are found does the private constructor build an instance.
 * btnSetKilometers and btnSetWeight are typed as LinearLayout, so those layout elements must stay
 * LinearLayouts or their casts in bind fail.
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

public final class ActivityDeliveryCostSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout btnSetKilometers;

  @NonNull
  public final LinearLayout btnSetWeight;

  @NonNull
  public final TextView tvKilometreRange;

  @NonNull
  public final TextView tvWeightRange;

  private ActivityDeliveryCostSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull LinearLayout btnSetKilometers,
      @NonNull LinearLayout btnSetWeight, @NonNull TextView tvKilometreRange,
      @NonNull TextView tvWeightRange) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSetKilometers = btnSetKilometers;
    this.btnSetWeight = btnSetWeight;
    this.tvKilometreRange = tvKilometreRange;
    this.tvWeightRange = tvWeightRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryCostSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryCostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, happens separately below
    // so the bound view is always the inflated root.
    View root = inflater.inflate(R.layout.activity_delivery_cost_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryCostSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absence. For example, with btn_next and btn_set_kilometers present
    // but btn_set_weight gone, id still holds R.id.btn_set_weight when the block exits.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = (TextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_set_kilometers;
      LinearLayout btnSetKilometers = (LinearLayout) rootView.findViewById(id);
      if (btnSetKilometers == null) {
        break missingId;
      }

      id = R.id.btn_set_weight;
      LinearLayout btnSetWeight = (LinearLayout) rootView.findViewById(id);
      if (btnSetWeight == null) {
        break missingId;
      }

      id = R.id.tv_kilometre_range;
      TextView tvKilometreRange = (TextView) rootView.findViewById(id);
      if (tvKilometreRange == null) {
        break missingId;
      }

      id = R.id.tv_weight_range;
      TextView tvWeightRange = (TextView) rootView.findViewById(id);
      if (tvWeightRange == null) {
        break missingId;
      }

      return new ActivityDeliveryCostSettingBinding((LinearLayout) rootView, btnNext,
          btnSetKilometers, btnSetWeight, tvKilometreRange, tvWeightRange);
    }
    // This line runs only after a break, since a successful pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
