/*
 * Wraps the bottom_edit_dialog layout, a LinearLayout root with a confirm button and an EditText,
 * in an object whose final fields point at those views. inflate builds the tree and passes it to
 * bind, which resolves btn_confirm and then edit_text and throws naming whichever is absent first.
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
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class BottomEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText editText;

  private BottomEditDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_edit_dialog, parent, false);
    // addView on a null parent would throw, so attachToParent set to true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomEditDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // The declared type is EditText; a view with this id of an unrelated type fails with
      // ClassCastException rather than the missing-view error.
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BottomEditDialogBinding((LinearLayout) rootView, btnConfirm, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
