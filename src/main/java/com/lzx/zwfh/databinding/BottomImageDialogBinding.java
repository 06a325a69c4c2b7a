/*
 * Binds the bottom_image_dialog layout, a LinearLayout holding a confirm button and a
 * RecyclerView, to typed final fields. inflate and bind follow the same path: the root is
 * inflated, each child is looked up by id, and the binding is created only when none of them is
 * null.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class BottomImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomImageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step parent only supplies layout params; nothing is attached yet.
    View root = inflater.inflate(R.layout.bottom_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomImageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This lookup uses the id recycler_View exactly as spelled, so the layout must declare that
      // id for binding to succeed.
      id = R.id.recycler_View;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        // A null here leaves id at R.id.recycler_View, so the exception names that id.
        break missingId;
      }

      return new BottomImageDialogBinding((LinearLayout) rootView, btnConfirm, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
