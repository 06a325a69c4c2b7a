/*
 * Maps the activity_add_invoice layout to seventeen child views under a NestedScrollView root: ten
 * TextViews, five LinearLayouts, one EditText and one plain View. inflate creates the tree and
 * passes it to bind, which resolves all seventeen ids in the same order as the constructor's
 * parameters and builds the holder only when none is missing. The fields are final and set once,
 * so a view replaced in the tree after binding is not reflected here.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityAddInvoiceBinding implements ViewBinding {
  /**
   * Exposed through getRoot as its concrete type, so callers can use NestedScrollView methods
   * without casting.
   */
  private final NestedScrollView rootView;

  public final TextView btnConfirm;

  public final LinearLayout btnInvoiceOrder;

  public final LinearLayout btnSelectInvoiceNature;

  public final LinearLayout btnSelectInvoiceTitle;

  public final LinearLayout btnSelectPostAddress;

  public final EditText editRemark;

  /**
   * Typed as View, not a subclass, so bind accepts any kind of view under
   * select_post_address_line.
   */
  public final View selectPostAddressLine;

  public final LinearLayout taxLayout;

  public final TextView tvAmountLabel;

  public final TextView tvInvoiceAmount;

  public final TextView tvInvoiceNature;

  public final TextView tvInvoiceTitle;

  public final TextView tvPaperInvoiceHint;

  public final TextView tvPostAddress;

  public final TextView tvTaxLabel;

  public final TextView tvTaxationAmount;

  public final TextView tvTotalNum;

  /**
   * Takes the views in the exact order bind finds them; with this many TextView and LinearLayout
   * parameters, swapping two of the same type would compile and silently bind the wrong views.
   */
  private ActivityAddInvoiceBinding(NestedScrollView rootView, TextView btnConfirm,
      LinearLayout btnInvoiceOrder, LinearLayout btnSelectInvoiceNature,
      LinearLayout btnSelectInvoiceTitle, LinearLayout btnSelectPostAddress, EditText editRemark,
      View selectPostAddressLine, LinearLayout taxLayout, TextView tvAmountLabel,
      TextView tvInvoiceAmount, TextView tvInvoiceNature, TextView tvInvoiceTitle,
      TextView tvPaperInvoiceHint, TextView tvPostAddress, TextView tvTaxLabel,
      TextView tvTaxationAmount, TextView tvTotalNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnInvoiceOrder = btnInvoiceOrder;
    this.btnSelectInvoiceNature = btnSelectInvoiceNature;
    this.btnSelectInvoiceTitle = btnSelectInvoiceTitle;
    this.btnSelectPostAddress = btnSelectPostAddress;
    this.editRemark = editRemark;
    this.selectPostAddressLine = selectPostAddressLine;
    this.taxLayout = taxLayout;
    this.tvAmountLabel = tvAmountLabel;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceNature = tvInvoiceNature;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvPaperInvoiceHint = tvPaperInvoiceHint;
    this.tvPostAddress = tvPostAddress;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTaxationAmount = tvTaxationAmount;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params,
    // since there is no container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added below only when asked; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_add_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also callable on a view inflated elsewhere, provided it is the activity_add_invoice tree with
   * a NestedScrollView root.
   */
  @NonNull
  public static ActivityAddInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_invoice_order;
      // Each lookup is a fresh search from rootView, so seventeen searches run per bind and their
      // cost grows with the tree size.
      LinearLayout btnInvoiceOrder = rootView.findViewById(id);
      if (btnInvoiceOrder == null) {
        break missingId;
      }

      id = R.id.btn_select_invoice_nature;
      LinearLayout btnSelectInvoiceNature = rootView.findViewById(id);
      if (btnSelectInvoiceNature == null) {
        break missingId;
      }

      id = R.id.btn_select_invoice_title;
      LinearLayout btnSelectInvoiceTitle = rootView.findViewById(id);
      if (btnSelectInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.btn_select_post_address;
      LinearLayout btnSelectPostAddress = rootView.findViewById(id);
      if (btnSelectPostAddress == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.select_post_address_line;
      // findViewById's generic return matches any view type here, so this check only tests
      // presence.
      View selectPostAddressLine = rootView.findViewById(id);
      if (selectPostAddressLine == null) {
        break missingId;
      }

      // Typed LinearLayout; a different view class under tax_layout would throw ClassCastException
      // at this assignment rather than the missing-view error.
      id = R.id.tax_layout;
      LinearLayout taxLayout = rootView.findViewById(id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = rootView.findViewById(id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount;
      TextView tvInvoiceAmount = rootView.findViewById(id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_nature;
      TextView tvInvoiceNature = rootView.findViewById(id);
      if (tvInvoiceNature == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = rootView.findViewById(id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_paper_invoice_hint;
      TextView tvPaperInvoiceHint = rootView.findViewById(id);
      if (tvPaperInvoiceHint == null) {
        break missingId;
      }

      id = R.id.tv_post_address;
      TextView tvPostAddress = rootView.findViewById(id);
      if (tvPostAddress == null) {
        break missingId;
      }

      id = R.id.tv_tax_label;
      TextView tvTaxLabel = rootView.findViewById(id);
      if (tvTaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_taxation_amount;
      TextView tvTaxationAmount = rootView.findViewById(id);
      if (tvTaxationAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups, e.g. a layout missing only tv_total_num still
      // fails after sixteen successful finds, leaving no holder behind.
      return new ActivityAddInvoiceBinding((NestedScrollView) rootView, btnConfirm, btnInvoiceOrder,
          btnSelectInvoiceNature, btnSelectInvoiceTitle, btnSelectPostAddress, editRemark,
          selectPostAddressLine, taxLayout, tvAmountLabel, tvInvoiceAmount, tvInvoiceNature,
          tvInvoiceTitle, tvPaperInvoiceHint, tvPostAddress, tvTaxLabel, tvTaxationAmount,
          tvTotalNum);
    }
    // id still holds the last value assigned before the break, so this names the view that failed,
    // not the first in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
