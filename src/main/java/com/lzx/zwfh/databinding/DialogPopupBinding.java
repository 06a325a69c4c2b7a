/*
 * Wraps the dialog_popup layout, whose root must be a LinearLayout, with typed references to its
 * btn_add_driver and btn_scan_driver TextViews. Both inflate overloads funnel into bind, which
 * looks up each child by id and returns a binding only when every one is present.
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

import com.lzx.zwfh.R;

public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddDriver;

  @NonNull
  public final TextView btnScanDriver;

  private DialogPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddDriver,
      @NonNull TextView btnScanDriver) {
    this.rootView = rootView;
    this.btnAddDriver = btnAddDriver;
    this.btnScanDriver = btnScanDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params. Attaching happens next, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing resource. If both buttons are
    // absent, btn_add_driver is reported because it is checked first.
    missingId: {
      id = R.id.btn_add_driver;
      TextView btnAddDriver = (TextView) rootView.findViewById(id);
      if (btnAddDriver == null) {
        break missingId;
      }

      id = R.id.btn_scan_driver;
      TextView btnScanDriver = (TextView) rootView.findViewById(id);
      if (btnScanDriver == null) {
        break missingId;
      }

      return new DialogPopupBinding((LinearLayout) rootView, btnAddDriver, btnScanDriver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
