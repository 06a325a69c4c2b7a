/*
 * Gives typed access to the thirteen views of the activity_confirm_waybill layout under a
 * LinearLayout root: a RefreshRecyclerView, a CheckBox, two ClickFrameLayout views, two
 * LinearLayout containers and seven TextViews. Instances are made only by bind, reached directly
 * with an inflated tree or through either inflate method. bind looks the views up one after
 * another and builds the binding only when all thirteen are present; otherwise it throws naming
 * the first id in lookup order that is absent.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickFrameLayout;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;

public final class ActivityConfirmWaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * ClickFrameLayout is a base-library widget; the views at btn_select_line and
   * btn_select_loading_time must be that class or a subclass, or the cast during lookup throws.
   */
  @NonNull
  public final ClickFrameLayout btnSelectLine;

  @NonNull
  public final ClickFrameLayout btnSelectLoadingTime;

  @NonNull
  public final CheckBox checkBoxAll;

  /**
   * Found by searching below the root, unlike the bill and outlet bindings, where the list is the
   * root itself.
   */
  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView tvCheckedNum;

  @NonNull
  public final TextView tvCheckedNumBack;

  @NonNull
  public final TextView tvCheckedNumFront;

  @NonNull
  public final TextView tvSelectedLine;

  @NonNull
  public final TextView tvTotalVolume;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final LinearLayout weightVolumeLayout;

  /**
   * Private and long; bind passes the views in the same order it finds them, so adding a view
   * means changing this signature and the call at the end of bind together.
   */
  private ActivityConfirmWaybillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ClickFrameLayout btnSelectLine,
      @NonNull ClickFrameLayout btnSelectLoadingTime, @NonNull CheckBox checkBoxAll,
      @NonNull RefreshRecyclerView recyclerView, @NonNull LinearLayout selectLayout,
      @NonNull TextView tvCheckedNum, @NonNull TextView tvCheckedNumBack,
      @NonNull TextView tvCheckedNumFront, @NonNull TextView tvSelectedLine,
      @NonNull TextView tvTotalVolume, @NonNull TextView tvTotalWeight,
      @NonNull LinearLayout weightVolumeLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSelectLine = btnSelectLine;
    this.btnSelectLoadingTime = btnSelectLoadingTime;
    this.checkBoxAll = checkBoxAll;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.tvCheckedNum = tvCheckedNum;
    this.tvCheckedNumBack = tvCheckedNumBack;
    this.tvCheckedNumFront = tvCheckedNumFront;
    this.tvSelectedLine = tvSelectedLine;
    this.tvTotalVolume = tvTotalVolume;
    this.tvTotalWeight = tvTotalWeight;
    this.weightVolumeLayout = weightVolumeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params while attachment stays
    // under the manual check below.
    View root = inflater.inflate(R.layout.activity_confirm_waybill, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmWaybillBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the constructor and leaves id set to the failed lookup, which the code after
    // the block reports.
    missingId: {
      id = R.id.btn_confirm;
      // The assignment casts the returned View; a view of another class at this id throws
      // ClassCastException rather than taking the missing path.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_select_line;
      ClickFrameLayout btnSelectLine = rootView.findViewById(id);
      if (btnSelectLine == null) {
        break missingId;
      }

      id = R.id.btn_select_loading_time;
      ClickFrameLayout btnSelectLoadingTime = rootView.findViewById(id);
      if (btnSelectLoadingTime == null) {
        break missingId;
      }

      id = R.id.check_box_all;
      CheckBox checkBoxAll = rootView.findViewById(id);
      if (checkBoxAll == null) {
        break missingId;
      }

      // Uses recycler_view in lower case, a different id from the recycler_View looked up in the
      // cash-out record binding.
      id = R.id.recycler_view;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_checked_num;
      TextView tvCheckedNum = rootView.findViewById(id);
      if (tvCheckedNum == null) {
        break missingId;
      }

      id = R.id.tv_checked_num_back;
      TextView tvCheckedNumBack = rootView.findViewById(id);
      if (tvCheckedNumBack == null) {
        break missingId;
      }

      id = R.id.tv_checked_num_front;
      TextView tvCheckedNumFront = rootView.findViewById(id);
      if (tvCheckedNumFront == null) {
        break missingId;
      }

      id = R.id.tv_selected_line;
      TextView tvSelectedLine = rootView.findViewById(id);
      if (tvSelectedLine == null) {
        break missingId;
      }

      // Order decides which name is reported: if tv_total_volume and tv_total_weight are both
      // absent, this lookup fails first and tv_total_weight is never searched.
      id = R.id.tv_total_volume;
      TextView tvTotalVolume = rootView.findViewById(id);
      if (tvTotalVolume == null) {
        break missingId;
      }

      id = R.id.tv_total_weight;
      TextView tvTotalWeight = rootView.findViewById(id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      id = R.id.weight_volume_layout;
      LinearLayout weightVolumeLayout = rootView.findViewById(id);
      if (weightVolumeLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirteen lookups succeed; a different root type
      // throws ClassCastException here.
      return new ActivityConfirmWaybillBinding((LinearLayout) rootView, btnConfirm, btnSelectLine,
          btnSelectLoadingTime, checkBoxAll, recyclerView, selectLayout, tvCheckedNum,
          tvCheckedNumBack, tvCheckedNumFront, tvSelectedLine, tvTotalVolume, tvTotalWeight,
          weightVolumeLayout);
    }
    // getResourceName gives package:type/entry form; for example, an absent weight_volume_layout
    // produces a message ending in "id/weight_volume_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
