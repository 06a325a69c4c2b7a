/*
 * Gives typed access to the bottom_pay_deposit_dialog layout: a close icon, a pay button and two
 * deposit labels inside a LinearLayout root that also serves as bottomPopup. Either inflate
 * overload produces the root and passes it to bind. bind casts the root, then resolves btn_close,
 * btn_pay, tv_deposit and tv_deposit_statement in that order, throwing on the first one that is
 * null.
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

import com.lzx.zwfh.R;

public final class BottomPayDepositDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, so this field and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout bottomPopup;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositStatement;

  private BottomPayDepositDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPopup, @NonNull ImageView btnClose, @NonNull TextView btnPay,
      @NonNull TextView tvDeposit, @NonNull TextView tvDepositStatement) {
    this.rootView = rootView;
    this.bottomPopup = bottomPopup;
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.tvDeposit = tvDeposit;
    this.tvDepositStatement = tvDepositStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPayDepositDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPayDepositDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params during inflation; the root
    // joins parent only through the addView below.
    View root = inflater.inflate(R.layout.bottom_pay_deposit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPayDepositDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the bottom popup
      LinearLayout bottomPopup = (LinearLayout) rootView;

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // Each step reassigns id before searching, so id always equals the last attempted lookup; if
      // btn_pay is absent, the exception message is built from R.id.btn_pay.
      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_statement;
      TextView tvDepositStatement = rootView.findViewById(id);
      if (tvDepositStatement == null) {
        break missingId;
      }

      return new BottomPayDepositDialogBinding((LinearLayout) rootView, bottomPopup, btnClose,
          btnPay, tvDeposit, tvDepositStatement);
    }
    // Reached only through a break, so id is always one of the four ids tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
