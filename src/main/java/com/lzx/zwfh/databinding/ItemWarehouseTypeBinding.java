/*
 * Wraps the item_warehouse_type layout: a LinearLayout root holding a rounded image and a name
 * label. inflate builds the view and hands it to bind. bind looks up the two children by id in a
 * fixed order and throws on the first one it cannot find. It exposes the root a second time as
 * warehouseType.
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

import com.solteza.base.widget.QMUIRadiusImageView;
import com.lzx.zwfh.R;

public final class ItemWarehouseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivWarehouseType;

  @NonNull
  public final TextView tvWarehouseTypeName;

  @NonNull
  public final LinearLayout warehouseType;

  private ItemWarehouseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivWarehouseType, @NonNull TextView tvWarehouseTypeName,
      @NonNull LinearLayout warehouseType) {
    this.rootView = rootView;
    this.ivWarehouseType = ivWarehouseType;
    this.tvWarehouseTypeName = tvWarehouseTypeName;
    this.warehouseType = warehouseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; when attachToParent is true the view is added
    // explicitly, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.item_warehouse_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming
    // exactly the view that was not found.
    missingId: {
      id = R.id.iv_warehouse_type;
      QMUIRadiusImageView ivWarehouseType = rootView.findViewById(id);
      if (ivWarehouseType == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_type_name;
      TextView tvWarehouseTypeName = rootView.findViewById(id);
      if (tvWarehouseTypeName == null) {
        break missingId;
      }

      // warehouseType needs no lookup because it is the root itself, so it can never cause the
      // missing-view error.
      LinearLayout warehouseType = (LinearLayout) rootView;

      return new ItemWarehouseTypeBinding((LinearLayout) rootView, ivWarehouseType,
          tvWarehouseTypeName, warehouseType);
    }
    // The numeric id is turned into its resource name, so the message reports the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
