/*
 * Gives typed access to a dialog layout with a signature drawing view, a clear control, a close
 * image and a confirm text. inflate builds the tree from dialog_autograph and hands it to bind.
 * bind resolves the four children by id in a fixed order and wraps them with the FrameLayout root.
 * Any missing child aborts construction, so a returned instance always has all four fields set.
 */
package com.lzx.zwfh.databinding;

import android.king.signature.view.AutographView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickTextView;
import com.lzx.zwfh.R;

public final class DialogAutographBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClickTextView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Found by searching the whole tree under rootView, so the drawing view may be nested at any
   * depth, not only as a direct child.
   */
  @NonNull
  public final AutographView paintView;

  private DialogAutographBinding(@NonNull FrameLayout rootView, @NonNull ClickTextView btnClear,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull AutographView paintView) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.paintView = paintView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutographBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // or dialog window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching afterwards with addView means a true
    // attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.dialog_autograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutographBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after any break id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.btn_clear;
      ClickTextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.paint_view;
      AutographView paintView = rootView.findViewById(id);
      if (paintView == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a FrameLayout; a different root type
      // raises ClassCastException here.
      return new DialogAutographBinding((FrameLayout) rootView, btnClear, btnClose, btnConfirm,
          paintView);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is unknown to the current resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
