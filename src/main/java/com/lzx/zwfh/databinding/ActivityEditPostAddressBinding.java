/*
 * Provides typed references to the views of the post address editing layout, with a
 * NestedScrollView as root. Either inflate overload builds the layout and passes the root to bind.
 * bind looks up nine child views by id in order and throws a NullPointerException naming the first
 * missing id. Otherwise it constructs the binding with the root and all nine views.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityEditPostAddressBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind insists it is a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnSelectDistrict;

  @NonNull
  public final LinearLayout btnSelectLine;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPostCode;

  @NonNull
  public final SwitchCompat switchDefault;

  @NonNull
  public final TextView tvDistrict;

  private ActivityEditPostAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout btnSelectDistrict,
      @NonNull LinearLayout btnSelectLine, @NonNull EditText editAddress,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull EditText editPostCode,
      @NonNull SwitchCompat switchDefault, @NonNull TextView tvDistrict) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSelectDistrict = btnSelectDistrict;
    this.btnSelectLine = btnSelectLine;
    this.editAddress = editAddress;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPostCode = editPostCode;
    this.switchDefault = switchDefault;
    this.tvDistrict = tvDistrict;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, since with attachToRoot true, inflate returns the parent rather
    // than the layout root that bind works on; the attach, if asked for, follows.
    View root = inflater.inflate(R.layout.activity_edit_post_address, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding these ids under a NestedScrollView root; findViewById searches the
   * root and every descendant.
   */
  @NonNull
  public static ActivityEditPostAddressBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view; id then names it.
    int id;
    missingId: {
      // Order matters only for the error: with btn_confirm and edit_post_code both absent, the
      // message names btn_confirm.
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_select_district;
      LinearLayout btnSelectDistrict = rootView.findViewById(id);
      if (btnSelectDistrict == null) {
        break missingId;
      }

      id = R.id.btn_select_line;
      LinearLayout btnSelectLine = rootView.findViewById(id);
      if (btnSelectLine == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_post_code;
      EditText editPostCode = rootView.findViewById(id);
      if (editPostCode == null) {
        break missingId;
      }

      id = R.id.switch_default;
      SwitchCompat switchDefault = rootView.findViewById(id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast can still throw
      // ClassCastException for a top view of another type.
      return new ActivityEditPostAddressBinding((NestedScrollView) rootView, btnConfirm,
          btnSelectDistrict, btnSelectLine, editAddress, editName, editPhone, editPostCode,
          switchDefault, tvDistrict);
    }
    // Gets the full resource name, of the form package:id/entry, so a missing tv_district leads to
    // a message ending in :id/tv_district.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
