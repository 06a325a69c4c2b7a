/*
 * Binds activity_mine_vehicle, a LinearLayout root with an add button and a RefreshRecyclerView
 * list. bind requires btn_add, then vehicle_recycler_View. It returns the binding only when both
 * are found and otherwise throws with the first missing ID.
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

import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;

public final class ActivityMineVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RefreshRecyclerView vehicleRecyclerView;

  private ActivityMineVehicleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull RefreshRecyclerView vehicleRecyclerView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.vehicleRecyclerView = vehicleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated against parent without attaching; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_mine_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // The ID is spelled with a capital V and must match the layout exactly, because R.id names
      // are case-sensitive.
      id = R.id.vehicle_recycler_View;
      RefreshRecyclerView vehicleRecyclerView = rootView.findViewById(id);
      if (vehicleRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups; a different root type throws
      // ClassCastException.
      return new ActivityMineVehicleBinding((LinearLayout) rootView, btnAdd, vehicleRecyclerView);
    }
    // Names the missing view in the exception, for example btn_add when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
