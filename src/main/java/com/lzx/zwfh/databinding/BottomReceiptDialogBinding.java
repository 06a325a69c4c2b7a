/*
 * Collects the views of the bottom_receipt_dialog layout: a LinearLayout root with a close icon, a
 * confirm button, a title, a hint and four ClickBigImageView receipt slots. inflate builds the
 * tree and hands it to bind, which treats the root as bottomPopup and then resolves eight children
 * by id in a fixed order. A binding exists only when all eight are found; the first absent id ends
 * the lookups and is named in the thrown NullPointerException.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickBigImageView;
import com.lzx.zwfh.R;

public final class BottomReceiptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomPopup;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The four receipt image slots are held as separate fields, iv_receipt1 through iv_receipt4,
   * with no array over them.
   */
  @NonNull
  public final ClickBigImageView ivReceipt1;

  @NonNull
  public final ClickBigImageView ivReceipt2;

  @NonNull
  public final ClickBigImageView ivReceipt3;

  @NonNull
  public final ClickBigImageView ivReceipt4;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private BottomReceiptDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPopup, @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull ClickBigImageView ivReceipt1, @NonNull ClickBigImageView ivReceipt2,
      @NonNull ClickBigImageView ivReceipt3, @NonNull ClickBigImageView ivReceipt4,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomPopup = bottomPopup;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivReceipt1 = ivReceipt1;
    this.ivReceipt2 = ivReceipt2;
    this.ivReceipt3 = ivReceipt3;
    this.ivReceipt4 = ivReceipt4;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; attachToParent set
    // to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_receipt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomReceiptDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the bottom popup
      LinearLayout bottomPopup = (LinearLayout) rootView;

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

      // The receipt slots are checked in numeric order, so if iv_receipt2 and iv_receipt4 are both
      // missing, the exception names iv_receipt2.
      id = R.id.iv_receipt1;
      // Declared as ClickBigImageView: a view with this id of a different class fails with
      // ClassCastException at assignment, not with the missing-view message.
      ClickBigImageView ivReceipt1 = rootView.findViewById(id);
      if (ivReceipt1 == null) {
        break missingId;
      }

      id = R.id.iv_receipt2;
      ClickBigImageView ivReceipt2 = rootView.findViewById(id);
      if (ivReceipt2 == null) {
        break missingId;
      }

      id = R.id.iv_receipt3;
      ClickBigImageView ivReceipt3 = rootView.findViewById(id);
      if (ivReceipt3 == null) {
        break missingId;
      }

      id = R.id.iv_receipt4;
      ClickBigImageView ivReceipt4 = rootView.findViewById(id);
      if (ivReceipt4 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list; swapping two receipt slots
      // would still compile because they share a type.
      return new BottomReceiptDialogBinding((LinearLayout) rootView, bottomPopup, btnClose,
          btnConfirm, ivReceipt1, ivReceipt2, ivReceipt3, ivReceipt4, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
