/*
 * Holds typed references into the dialog_select_invoice layout: a LinearLayout root, a RadioGroup,
 * two RadioButtons, a close ImageView and a continue TextView. Instances exist only through bind,
 * reached directly or via either inflate overload, so every field is non-null once a binding is
 * returned. Lookups run in a fixed order and stop at the first missing id.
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

/**
 * Select invoice dialog
 * 选择发票对话框
 */
public final class DialogSelectInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final RadioGroup invoiceRadioGroup;

  @NonNull
  public final ImageView ivClose;

  /**
   * tabInvoice and tabNotInvoice are bound independently of invoiceRadioGroup. bind does not check
   * that they are its children, only that they exist somewhere under the root.
   */
  @NonNull
  public final RadioButton tabInvoice;

  @NonNull
  public final RadioButton tabNotInvoice;

  private DialogSelectInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinue, @NonNull RadioGroup invoiceRadioGroup,
      @NonNull ImageView ivClose, @NonNull RadioButton tabInvoice,
      @NonNull RadioButton tabNotInvoice) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.invoiceRadioGroup = invoiceRadioGroup;
    this.ivClose = ivClose;
    this.tabInvoice = tabInvoice;
    this.tabNotInvoice = tabNotInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_invoice, parent, false);
    // attachToParent is honoured by adding the root after inflation, so a true flag with a null
    // parent fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = (TextView) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.invoice_radio_group;
      RadioGroup invoiceRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (invoiceRadioGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tab_invoice;
      // Each cast assumes the layout declares that view type. A different widget under tab_invoice
      // raises a ClassCastException rather than the missing-view exception.
      RadioButton tabInvoice = (RadioButton) rootView.findViewById(id);
      if (tabInvoice == null) {
        break missingId;
      }

      id = R.id.tab_not_invoice;
      RadioButton tabNotInvoice = (RadioButton) rootView.findViewById(id);
      if (tabNotInvoice == null) {
        break missingId;
      }

      return new DialogSelectInvoiceBinding((LinearLayout) rootView, btnContinue, invoiceRadioGroup,
          ivClose, tabInvoice, tabNotInvoice);
    }
    // id is reassigned before each lookup, so the message names the first absent view in check
    // order. For example, with iv_close and tab_invoice both gone, only iv_close is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
