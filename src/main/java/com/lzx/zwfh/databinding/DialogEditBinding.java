/*
 * Binds a small action dialog made of three clickable text views for delete, edit and set-default.
 * inflate builds dialog_edit and forwards it to bind. bind resolves the three buttons in order and
 * throws naming the first one it cannot find. The holder keeps the LinearLayout root for callers
 * to show, and click handling is attached elsewhere.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickTextView;
import com.lzx.zwfh.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields share the ClickTextView type, so each id must map to that class in the layout
   * or the lookup's implicit cast fails.
   */
  @NonNull
  public final ClickTextView btnDelete;

  @NonNull
  public final ClickTextView btnEditView;

  @NonNull
  public final ClickTextView btnSetDefault;

  private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull ClickTextView btnDelete,
      @NonNull ClickTextView btnEditView, @NonNull ClickTextView btnSetDefault) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEditView = btnEditView;
    this.btnSetDefault = btnSetDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params at this step. Attaching happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so if both btn_edit_view and btn_set_default are missing, only
    // btn_edit_view is reported.
    missingId: {
      id = R.id.btn_delete;
      ClickTextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit_view;
      ClickTextView btnEditView = rootView.findViewById(id);
      if (btnEditView == null) {
        break missingId;
      }

      id = R.id.btn_set_default;
      ClickTextView btnSetDefault = rootView.findViewById(id);
      if (btnSetDefault == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root must be a LinearLayout for the cast.
      return new DialogEditBinding((LinearLayout) rootView, btnDelete, btnEditView, btnSetDefault);
    }
    // Turns the numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
