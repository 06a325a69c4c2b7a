/*
 * Bundles typed references to the views of the invoice title editing layout, whose root is a
 * NestedScrollView. The two inflate overloads create the layout and pass its root to bind. bind
 * finds eleven child views by id one after another and throws a NullPointerException naming the
 * first id that is absent. Otherwise it gives all of them, with the root, to the private
 * constructor. Every field is final and set once, so the binding reflects only the tree it was
 * built from.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityEditInvoiceTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to NestedScrollView before it is stored here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnSelectInvoiceType;

  @NonNull
  public final LinearLayout btnSelectLine;

  @NonNull
  public final EditText editBankName;

  @NonNull
  public final EditText editBankNo;

  @NonNull
  public final EditText editInvoiceTitle;

  @NonNull
  public final EditText editRegisteredAddress;

  @NonNull
  public final EditText editRegisteredPhone;

  @NonNull
  public final EditText editTaxRegistrationCertificateNo;

  @NonNull
  public final SwitchCompat switchDefault;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * Private, so instances only come from bind after each view was found.
   */
  private ActivityEditInvoiceTitleBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout btnSelectInvoiceType,
      @NonNull LinearLayout btnSelectLine, @NonNull EditText editBankName,
      @NonNull EditText editBankNo, @NonNull EditText editInvoiceTitle,
      @NonNull EditText editRegisteredAddress, @NonNull EditText editRegisteredPhone,
      @NonNull EditText editTaxRegistrationCertificateNo, @NonNull SwitchCompat switchDefault,
      @NonNull TextView tvInvoiceType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSelectInvoiceType = btnSelectInvoiceType;
    this.btnSelectLine = btnSelectLine;
    this.editBankName = editBankName;
    this.editBankNo = editBankNo;
    this.editInvoiceTitle = editInvoiceTitle;
    this.editRegisteredAddress = editRegisteredAddress;
    this.editRegisteredPhone = editRegisteredPhone;
    this.editTaxRegistrationCertificateNo = editTaxRegistrationCertificateNo;
    this.switchDefault = switchDefault;
    this.tvInvoiceType = tvInvoiceType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root stays detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true, inflate would return the parent instead of the
    // layout root that bind expects; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_edit_invoice_title, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree from any source whose top is a NestedScrollView holding these ids;
   * findViewById looks at the root and all descendants.
   */
  @NonNull
  public static ActivityEditInvoiceTitleBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups follow field order, so when both btn_confirm and switch_default are missing, only
      // btn_confirm is reported.
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_select_invoice_type;
      LinearLayout btnSelectInvoiceType = rootView.findViewById(id);
      if (btnSelectInvoiceType == null) {
        break missingId;
      }

      id = R.id.btn_select_line;
      LinearLayout btnSelectLine = rootView.findViewById(id);
      if (btnSelectLine == null) {
        break missingId;
      }

      id = R.id.edit_bank_name;
      EditText editBankName = rootView.findViewById(id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.edit_bank_no;
      EditText editBankNo = rootView.findViewById(id);
      if (editBankNo == null) {
        break missingId;
      }

      id = R.id.edit_invoice_title;
      EditText editInvoiceTitle = rootView.findViewById(id);
      if (editInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.edit_registered_address;
      EditText editRegisteredAddress = rootView.findViewById(id);
      if (editRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.edit_registered_phone;
      EditText editRegisteredPhone = rootView.findViewById(id);
      if (editRegisteredPhone == null) {
        break missingId;
      }

      id = R.id.edit_tax_registration_certificate_no;
      EditText editTaxRegistrationCertificateNo = rootView.findViewById(id);
      if (editTaxRegistrationCertificateNo == null) {
        break missingId;
      }

      id = R.id.switch_default;
      // The lookup result is cast to SwitchCompat on assignment; a view with this id of another
      // class ends bind with ClassCastException, not the missing-view error.
      SwitchCompat switchDefault = rootView.findViewById(id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      // Runs only when all eleven lookups found a view; the root cast here still fails with
      // ClassCastException if the top view is not a NestedScrollView.
      return new ActivityEditInvoiceTitleBinding((NestedScrollView) rootView, btnConfirm,
          btnSelectInvoiceType, btnSelectLine, editBankName, editBankNo, editInvoiceTitle,
          editRegisteredAddress, editRegisteredPhone, editTaxRegistrationCertificateNo,
          switchDefault, tvInvoiceType);
    }
    // Resolves the id into a name of the form package:id/entry, so a missing edit_bank_no gives a
    // message ending in :id/edit_bank_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
