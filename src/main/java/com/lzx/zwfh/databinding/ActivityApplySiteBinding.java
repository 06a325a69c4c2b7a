/*
 * Holds typed references to the eight views of the activity_apply_site layout, whose root is a
 * NestedScrollView, so callers reach them without repeated lookups. Both inflate methods end in
 * bind, and bind can also be handed an already inflated tree directly. bind resolves every view up
 * front and fails at once with the name of the first absent id, so a built instance never holds a
 * null view.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityApplySiteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnSelectAddress;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editContactName;

  @NonNull
  public final EditText editContactPhone;

  @NonNull
  public final EditText editDetailAddress;

  @NonNull
  public final EditText editSiteName;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvSiteDistrict;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null
   * before calling this.
   */
  private ActivityApplySiteBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnSelectAddress, @NonNull TextView btnSubmit,
      @NonNull EditText editContactName, @NonNull EditText editContactPhone,
      @NonNull EditText editDetailAddress, @NonNull EditText editSiteName,
      @NonNull ImageView ivState, @NonNull TextView tvSiteDistrict) {
    this.rootView = rootView;
    this.btnSelectAddress = btnSelectAddress;
    this.btnSubmit = btnSubmit;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.editDetailAddress = editDetailAddress;
    this.editSiteName = editSiteName;
    this.ivState = ivState;
    this.tvSiteDistrict = tvSiteDistrict;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityApplySiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is done by hand below, so the inflater can build
    // the root's layout params from it; attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_apply_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySiteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.btn_select_address;
      // findViewById returns View after erasure, so the assignment casts; a view of another class
      // under this id throws ClassCastException rather than counting as missing.
      LinearLayout btnSelectAddress = rootView.findViewById(id);
      if (btnSelectAddress == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_contact_name;
      EditText editContactName = rootView.findViewById(id);
      if (editContactName == null) {
        break missingId;
      }

      id = R.id.edit_contact_phone;
      EditText editContactPhone = rootView.findViewById(id);
      if (editContactPhone == null) {
        break missingId;
      }

      id = R.id.edit_detail_address;
      EditText editDetailAddress = rootView.findViewById(id);
      if (editDetailAddress == null) {
        break missingId;
      }

      id = R.id.edit_site_name;
      EditText editSiteName = rootView.findViewById(id);
      if (editSiteName == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_site_district;
      TextView tvSiteDistrict = rootView.findViewById(id);
      if (tvSiteDistrict == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a root of another type throws
      // ClassCastException here, only after all eight lookups have succeeded.
      return new ActivityApplySiteBinding((NestedScrollView) rootView, btnSelectAddress, btnSubmit,
          editContactName, editContactPhone, editDetailAddress, editSiteName, ivState,
          tvSiteDistrict);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry; for
    // example, if only edit_site_name is absent, the message ends in "id/edit_site_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
