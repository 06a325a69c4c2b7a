/*
 * Gives typed access to the children of the activity_whole_car_info layout: a continue button, an
 * image count label and four RecyclerViews under a LinearLayout root. Both inflate overloads end
 * in bind, and bind can also be called on a root inflated elsewhere. bind looks up every child by
 * id in a fixed order and constructs the instance only if all are present, so a built binding
 * never holds a null view.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityWholeCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final RecyclerView businessRecyclerView;

  @NonNull
  public final RecyclerView carLongRecyclerView;

  @NonNull
  public final RecyclerView carTypeRecyclerView;

  @NonNull
  public final RecyclerView goodsImageRecyclerView;

  @NonNull
  public final TextView tvImageNum;

  private ActivityWholeCarInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull RecyclerView businessRecyclerView, @NonNull RecyclerView carLongRecyclerView,
      @NonNull RecyclerView carTypeRecyclerView, @NonNull RecyclerView goodsImageRecyclerView,
      @NonNull TextView tvImageNum) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.businessRecyclerView = businessRecyclerView;
    this.carLongRecyclerView = carLongRecyclerView;
    this.carTypeRecyclerView = carTypeRecyclerView;
    this.goodsImageRecyclerView = goodsImageRecyclerView;
    this.tvImageNum = tvImageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWholeCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWholeCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params for the root without
    // adding it; the add happens below, and only if requested.
    View root = inflater.inflate(R.layout.activity_whole_car_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWholeCarInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just tried. For example, if
    // btn_continue is found but business_recycler_view is not, the block exits with id equal to
    // R.id.business_recycler_view, and the message names that view.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.business_recycler_view;
      RecyclerView businessRecyclerView = rootView.findViewById(id);
      if (businessRecyclerView == null) {
        break missingId;
      }

      id = R.id.car_long_recycler_view;
      RecyclerView carLongRecyclerView = rootView.findViewById(id);
      if (carLongRecyclerView == null) {
        break missingId;
      }

      id = R.id.car_type_recycler_view;
      RecyclerView carTypeRecyclerView = rootView.findViewById(id);
      if (carTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.goods_image_recycler_view;
      RecyclerView goodsImageRecyclerView = rootView.findViewById(id);
      if (goodsImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = rootView.findViewById(id);
      if (tvImageNum == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityWholeCarInfoBinding((LinearLayout) rootView, btnContinue,
          businessRecyclerView, carLongRecyclerView, carTypeRecyclerView, goodsImageRecyclerView,
          tvImageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
