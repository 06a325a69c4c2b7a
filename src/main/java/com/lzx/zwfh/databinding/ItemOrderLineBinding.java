/*
 * Binds the item_order_line layout, a LinearLayout root holding a CheckBox and four TextViews, all
 * located by id. inflate creates the layout and delegates to bind. bind can also be used on an
 * existing view, and it either returns a complete instance or throws naming the first missing id.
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

import com.lzx.zwfh.R;

public final class ItemOrderLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is not a TextView; it is looked up first, so a layout missing it fails
   * before any text view is checked.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvLineAddress;

  @NonNull
  public final TextView tvLineInfo;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvLinePrice;

  private ItemOrderLineBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView tvLineAddress, @NonNull TextView tvLineInfo, @NonNull TextView tvLineName,
      @NonNull TextView tvLinePrice) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvLineAddress = tvLineAddress;
    this.tvLineInfo = tvLineInfo;
    this.tvLineName = tvLineName;
    this.tvLinePrice = tvLinePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_line, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLineBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookup order is check_box, tv_line_address, tv_line_info, tv_line_name, tv_line_price; id is
    // reassigned before each, so the break leaves it holding the first absent one.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_line_address;
      TextView tvLineAddress = rootView.findViewById(id);
      if (tvLineAddress == null) {
        break missingId;
      }

      id = R.id.tv_line_info;
      TextView tvLineInfo = rootView.findViewById(id);
      if (tvLineInfo == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_line_price;
      TextView tvLinePrice = rootView.findViewById(id);
      if (tvLinePrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ItemOrderLineBinding((LinearLayout) rootView, checkBox, tvLineAddress, tvLineInfo,
          tvLineName, tvLinePrice);
    }
    // Turns the raw id into a readable resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
