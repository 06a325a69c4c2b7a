/*
 * Binds the item_address layout (a LinearLayout root, a ClickImageView edit button and four
 * TextViews) to a typed holder. inflate builds the tree, and bind resolves the five ids in order,
 * throwing a NullPointerException that names the first absent one. bind can also be called alone
 * to wrap a tree created elsewhere.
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

import com.solteza.base.widget.ClickImageView;
import com.lzx.zwfh.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickImageView btnEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressContactName;

  @NonNull
  public final TextView tvAddressContactPhone;

  @NonNull
  public final TextView tvDefaultTag;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ClickImageView btnEdit,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressContactName,
      @NonNull TextView tvAddressContactPhone, @NonNull TextView tvDefaultTag) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.tvAddress = tvAddress;
    this.tvAddressContactName = tvAddressContactName;
    this.tvAddressContactPhone = tvAddressContactPhone;
    this.tvDefaultTag = tvDefaultTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params that fit that
    // parent. A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup so the break path reports the view that was just searched.
      // With both tv_address and tv_default_tag missing, only tv_address is named.
      id = R.id.btn_edit;
      ClickImageView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_contact_name;
      TextView tvAddressContactName = rootView.findViewById(id);
      if (tvAddressContactName == null) {
        break missingId;
      }

      id = R.id.tv_address_contact_phone;
      TextView tvAddressContactPhone = rootView.findViewById(id);
      if (tvAddressContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_default_tag;
      TextView tvDefaultTag = rootView.findViewById(id);
      if (tvDefaultTag == null) {
        break missingId;
      }

      // All five lookups passed. The root is cast to LinearLayout, so the layout's root must be
      // one.
      return new ItemAddressBinding((LinearLayout) rootView, btnEdit, tvAddress,
          tvAddressContactName, tvAddressContactPhone, tvDefaultTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
