/*
 * Binds the item_warehouse layout, whose LinearLayout root holds two TextViews found by id. The
 * root is also exposed as warehouseType, so only two ids are searched. bind returns the binding or
 * throws naming the first missing text view.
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

public final class ItemWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWarehouseAddress;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final LinearLayout warehouseType;

  private ItemWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWarehouseAddress, @NonNull TextView tvWarehouseName,
      @NonNull LinearLayout warehouseType) {
    this.rootView = rootView;
    this.tvWarehouseAddress = tvWarehouseAddress;
    this.tvWarehouseName = tvWarehouseName;
    this.warehouseType = warehouseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups cover tv_warehouse_address, then tv_warehouse_name; the root needs no lookup, so a
    // break can only name one of these two.
    missingId: {
      id = R.id.tv_warehouse_address;
      TextView tvWarehouseAddress = rootView.findViewById(id);
      if (tvWarehouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = rootView.findViewById(id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // The root is reused as warehouseType; if it is not a LinearLayout, the cast throws
      // ClassCastException.
      LinearLayout warehouseType = (LinearLayout) rootView;

      return new ItemWarehouseBinding((LinearLayout) rootView, tvWarehouseAddress, tvWarehouseName,
          warehouseType);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
