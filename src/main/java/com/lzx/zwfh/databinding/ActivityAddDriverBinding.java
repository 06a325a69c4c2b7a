/*
 * Gives its activity typed access to the activity_add_driver views: two clickable controls, a
 * phone EditText and three text views beneath a NestedScrollView root. Control runs from inflate
 * to bind to the private constructor; bind throws a NullPointerException naming the first missing
 * id, so callers never receive a partly filled holder.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityAddDriverBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView btnAdd;

  public final LinearLayout btnSelectLine;

  /**
   * The only editable view in this binding; the others are TextView or LinearLayout.
   */
  public final EditText editDriverPhone;

  public final TextView tvDriverName;

  public final TextView tvDrivingModel;

  public final TextView tvLine;

  private ActivityAddDriverBinding(NestedScrollView rootView, TextView btnAdd,
      LinearLayout btnSelectLine, EditText editDriverPhone, TextView tvDriverName,
      TextView tvDrivingModel, TextView tvLine) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSelectLine = btnSelectLine;
    this.editDriverPhone = editDriverPhone;
    this.tvDriverName = tvDriverName;
    this.tvDrivingModel = tvDrivingModel;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination for which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_driver, parent, false);
    // The add happens after inflation, with attachToRoot false above, so the parent gains exactly
    // one child and bind receives the inflated root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDriverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_select_line;
      LinearLayout btnSelectLine = rootView.findViewById(id);
      if (btnSelectLine == null) {
        break missingId;
      }

      // Lookup order follows the field order, so when several ids are absent the error names the
      // earliest, e.g. edit_driver_phone before tv_line.
      id = R.id.edit_driver_phone;
      EditText editDriverPhone = rootView.findViewById(id);
      if (editDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driving_model;
      TextView tvDrivingModel = rootView.findViewById(id);
      if (tvDrivingModel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      return new ActivityAddDriverBinding((NestedScrollView) rootView, btnAdd, btnSelectLine,
          editDriverPhone, tvDriverName, tvDrivingModel, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
