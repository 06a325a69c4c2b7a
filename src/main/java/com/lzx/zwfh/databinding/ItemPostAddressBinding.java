/*
 * Binds the item_post_address layout, a LinearLayout root with an ImageView and five TextViews
 * found by id. inflate inflates the layout without attaching, adds it to the parent itself when
 * asked, and then calls bind. bind checks the six children in declaration order. It either returns
 * the filled binding or throws a NullPointerException carrying the resource name of the first
 * child it did not find.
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

import com.lzx.zwfh.R;

public final class ItemPostAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView and checked first in bind, so a layout without btn_operate fails before any
   * text view is examined.
   */
  @NonNull
  public final ImageView btnOperate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPostCode;

  private ItemPostAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnOperate,
      @NonNull TextView tvAddress, @NonNull TextView tvDefault, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPostCode) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPostCode = tvPostCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to resolve the root's layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true; adding the view separately
    // below means the inflater returns the item root rather than the parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.item_post_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAddressBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: with btn_operate and tv_address present but tv_default absent, the third lookup
    // breaks out with id equal to R.id.tv_default.
    missingId: {
      id = R.id.btn_operate;
      ImageView btnOperate = rootView.findViewById(id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_post_code;
      TextView tvPostCode = rootView.findViewById(id);
      if (tvPostCode == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root type raises ClassCastException.
      return new ItemPostAddressBinding((LinearLayout) rootView, btnOperate, tvAddress, tvDefault,
          tvName, tvPhone, tvPostCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
