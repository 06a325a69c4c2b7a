/*
 * Binds the bottom_price_markup_dialog layout, a LinearLayout root with a close icon, a confirm
 * button, a markup EditText and labels for the old and total fee. bind reuses the root as
 * bottomPopup and then looks up the five children by id. The instance is built only when every
 * lookup returns a view; otherwise a NullPointerException names the first missing id.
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

public final class BottomPriceMarkupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * References the root, not a child; bind assigns it from the root cast rather than from
   * findViewById.
   */
  @NonNull
  public final LinearLayout bottomPopup;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText editThisPriceMarkup;

  @NonNull
  public final TextView tvOldFee;

  @NonNull
  public final TextView tvTotalFee;

  private BottomPriceMarkupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPopup, @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull EditText editThisPriceMarkup, @NonNull TextView tvOldFee,
      @NonNull TextView tvTotalFee) {
    this.rootView = rootView;
    this.bottomPopup = bottomPopup;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.editThisPriceMarkup = editThisPriceMarkup;
    this.tvOldFee = tvOldFee;
    this.tvTotalFee = tvTotalFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPriceMarkupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPriceMarkupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added below, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_price_markup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPriceMarkupDialogBinding bind(@NonNull View rootView) {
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

      // edit_this_price_markup must resolve to an EditText; a view of another type with this id
      // throws ClassCastException instead of the missing-view error.
      id = R.id.edit_this_price_markup;
      EditText editThisPriceMarkup = rootView.findViewById(id);
      if (editThisPriceMarkup == null) {
        break missingId;
      }

      id = R.id.tv_old_fee;
      TextView tvOldFee = rootView.findViewById(id);
      if (tvOldFee == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = rootView.findViewById(id);
      if (tvTotalFee == null) {
        break missingId;
      }

      // The root is cast again here; the earlier cast to bottomPopup already guarantees this
      // succeeds, and both fields end up referencing the same LinearLayout.
      return new BottomPriceMarkupDialogBinding((LinearLayout) rootView, bottomPopup, btnClose,
          btnConfirm, editThisPriceMarkup, tvOldFee, tvTotalFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
