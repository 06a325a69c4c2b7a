/*
 * Holds the views of the bottom_modify_fee_dialog layout under a LinearLayout root: a close icon,
 * a confirm button, a base-fee EditText and two fee labels. bind resolves the five children by id
 * in declaration order and builds the binding only when all are found; otherwise it throws with
 * the first missing id. The root is stored twice, as rootView and as bottomPopup, so both fields
 * always reference the same object.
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
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class BottomModifyFeeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root returned by getRoot(); it is not looked up by id.
   */
  @NonNull
  public final LinearLayout bottomPopup;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText editBaseFee;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvTotalFee;

  private BottomModifyFeeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPopup, @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull EditText editBaseFee, @NonNull TextView tvOtherFee, @NonNull TextView tvTotalFee) {
    this.rootView = rootView;
    this.bottomPopup = bottomPopup;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.editBaseFee = editBaseFee;
    this.tvOtherFee = tvOtherFee;
    this.tvTotalFee = tvTotalFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomModifyFeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomModifyFeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_modify_fee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomModifyFeeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root of another type throws ClassCastException at
    // once instead of the missing-view error.
    missingId: {
      // The root layout itself is the bottom popup
      LinearLayout bottomPopup = (LinearLayout) rootView;

      // The lookups run in the order btn_close, btn_confirm, edit_base_fee, tv_other_fee,
      // tv_total_fee. If only tv_other_fee is missing, the first three succeed and the exception
      // names tv_other_fee.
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

      id = R.id.edit_base_fee;
      EditText editBaseFee = rootView.findViewById(id);
      if (editBaseFee == null) {
        break missingId;
      }

      id = R.id.tv_other_fee;
      TextView tvOtherFee = rootView.findViewById(id);
      if (tvOtherFee == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = rootView.findViewById(id);
      if (tvTotalFee == null) {
        break missingId;
      }

      return new BottomModifyFeeDialogBinding((LinearLayout) rootView, bottomPopup, btnClose,
          btnConfirm, editBaseFee, tvOtherFee, tvTotalFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
