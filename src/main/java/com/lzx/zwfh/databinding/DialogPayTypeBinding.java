/*
 * Binds a payment-type dialog: a radio group with monthly, receiver-pays and sender-pays options,
 * a close image and a continue button. Both inflate overloads inflate dialog_pay_type and forward
 * the tree to bind. bind resolves the six children in field order and builds the holder only when
 * all exist. No chosen payment type is kept here; it is read from the radio widgets.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivClose;

  /**
   * The selected payment option can be read from this group's checked id. The three option buttons
   * are also exposed individually for setting or checking state.
   */
  @NonNull
  public final RadioGroup payTypeRadioGroup;

  /**
   * The three option buttons are all searched from the root, so bind does not verify that any of
   * them lies inside payTypeRadioGroup.
   */
  @NonNull
  public final RadioButton tabMonthlyPay;

  @NonNull
  public final RadioButton tabReceiverPay;

  @NonNull
  public final RadioButton tabSenderPay;

  private DialogPayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull ImageView ivClose, @NonNull RadioGroup payTypeRadioGroup,
      @NonNull RadioButton tabMonthlyPay, @NonNull RadioButton tabReceiverPay,
      @NonNull RadioButton tabSenderPay) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.payTypeRadioGroup = payTypeRadioGroup;
    this.tabMonthlyPay = tabMonthlyPay;
    this.tabReceiverPay = tabReceiverPay;
    this.tabSenderPay = tabSenderPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the real attach is the later addView, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Six guarded lookups. If for example tab_receiver_pay is absent, the four before it succeed,
    // tab_sender_pay is never searched, and the message names tab_receiver_pay.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pay_type_radio_group;
      RadioGroup payTypeRadioGroup = rootView.findViewById(id);
      if (payTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.tab_monthly_pay;
      RadioButton tabMonthlyPay = rootView.findViewById(id);
      if (tabMonthlyPay == null) {
        break missingId;
      }

      id = R.id.tab_receiver_pay;
      RadioButton tabReceiverPay = rootView.findViewById(id);
      if (tabReceiverPay == null) {
        break missingId;
      }

      id = R.id.tab_sender_pay;
      RadioButton tabSenderPay = rootView.findViewById(id);
      if (tabSenderPay == null) {
        break missingId;
      }

      // Reached only with all six views found; the root must be a LinearLayout for this cast.
      return new DialogPayTypeBinding((LinearLayout) rootView, btnContinue, ivClose,
          payTypeRadioGroup, tabMonthlyPay, tabReceiverPay, tabSenderPay);
    }
    // getResourceName maps the failing id to its full resource name and throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
