/*
 * Keeps typed references to the views of the address editing layout, rooted in a NestedScrollView.
 * Both inflate overloads build the layout and hand its root to bind, which finds ten child views
 * by id in a fixed order. The first absent one ends the search with a NullPointerException naming
 * it; otherwise the views and root go to the private constructor. The resulting object holds
 * nothing but these final references.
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

import com.solteza.base.widget.ClickTextView;
import com.lzx.zwfh.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind requires it to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnRecognize;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ClickTextView btnSelectContactName;

  @NonNull
  public final LinearLayout btnSelectLocation;

  @NonNull
  public final EditText editContactAddress;

  @NonNull
  public final EditText editContactName;

  @NonNull
  public final EditText editContactPhone;

  @NonNull
  public final EditText editRecognizeAddress;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvContactLocation;

  private ActivityEditAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnRecognize, @NonNull TextView btnSave,
      @NonNull ClickTextView btnSelectContactName, @NonNull LinearLayout btnSelectLocation,
      @NonNull EditText editContactAddress, @NonNull EditText editContactName,
      @NonNull EditText editContactPhone, @NonNull EditText editRecognizeAddress,
      @NonNull ImageView ivState, @NonNull TextView tvContactLocation) {
    this.rootView = rootView;
    this.btnRecognize = btnRecognize;
    this.btnSave = btnSave;
    this.btnSelectContactName = btnSelectContactName;
    this.btnSelectLocation = btnSelectLocation;
    this.editContactAddress = editContactAddress;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.editRecognizeAddress = editRecognizeAddress;
    this.ivState = ivState;
    this.tvContactLocation = tvContactLocation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because with true, inflate returns the parent, not the layout
    // root that bind needs; the attach step, if requested, comes next.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, provided the ids exist in it; findViewById
   * covers the root and every descendant.
   */
  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view; id then names it.
    int id;
    missingId: {
      // Checks run in field order, so with btn_save and iv_state both absent, the message names
      // btn_save.
      id = R.id.btn_recognize;
      TextView btnRecognize = rootView.findViewById(id);
      if (btnRecognize == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_select_contact_name;
      // The generic lookup result is cast to ClickTextView on assignment, so a view with this id
      // of a different class throws ClassCastException rather than the missing-view error.
      ClickTextView btnSelectContactName = rootView.findViewById(id);
      if (btnSelectContactName == null) {
        break missingId;
      }

      id = R.id.btn_select_location;
      LinearLayout btnSelectLocation = rootView.findViewById(id);
      if (btnSelectLocation == null) {
        break missingId;
      }

      id = R.id.edit_contact_address;
      EditText editContactAddress = rootView.findViewById(id);
      if (editContactAddress == null) {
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

      id = R.id.edit_recognize_address;
      EditText editRecognizeAddress = rootView.findViewById(id);
      if (editRecognizeAddress == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_contact_location;
      TextView tvContactLocation = rootView.findViewById(id);
      if (tvContactLocation == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast can still throw
      // ClassCastException if the layout's top view is of another type.
      return new ActivityEditAddressBinding((NestedScrollView) rootView, btnRecognize, btnSave,
          btnSelectContactName, btnSelectLocation, editContactAddress, editContactName,
          editContactPhone, editRecognizeAddress, ivState, tvContactLocation);
    }
    // Looks up the resource name, of the form package:id/entry, so a missing edit_contact_phone
    // produces a message ending in :id/edit_contact_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
