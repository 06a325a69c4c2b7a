/*
 * Holds typed references to the invoice-detail screen: two clickable rows and seven text views,
 * inside a NestedScrollView root. inflate inflates the layout and calls bind. bind searches the
 * nine ids in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * When all nine are present, it passes them to the private constructor, and the resulting fields
 * never change.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  /**
   * The scroll container at the top of the layout, returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnElectronInvoice;

  @NonNull
  public final LinearLayout btnInvoiceOrder;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceNature;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * The constructor is private, so instances are created only in bind, after every argument was
   * found.
   */
  private ActivityInvoiceDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnElectronInvoice, @NonNull LinearLayout btnInvoiceOrder,
      @NonNull TextView tvApplyTime, @NonNull TextView tvInvoiceAmount,
      @NonNull TextView tvInvoiceNature, @NonNull TextView tvInvoiceStatus,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.btnElectronInvoice = btnElectronInvoice;
    this.btnInvoiceOrder = btnInvoiceOrder;
    this.tvApplyTime = tvApplyTime;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceNature = tvInvoiceNature;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceType = tvInvoiceType;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When attachToParent is true, addView attaches the root
    // afterwards, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search. Breaking out of this labelled block therefore leaves id on
    // the first missing view, and views after it are never checked.
    missingId: {
      id = R.id.btn_electron_invoice;
      LinearLayout btnElectronInvoice = rootView.findViewById(id);
      if (btnElectronInvoice == null) {
        break missingId;
      }

      id = R.id.btn_invoice_order;
      LinearLayout btnInvoiceOrder = rootView.findViewById(id);
      if (btnInvoiceOrder == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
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

      // findViewById searches the whole tree under the root, so these text views may be nested at
      // any depth inside the scroll view.
      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = rootView.findViewById(id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = rootView.findViewById(id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      // The last check. For example, if only tv_total_num is absent, the first eight lookups pass
      // and the exception names this id.
      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all lookups succeed. A root of another
      // type therefore throws ClassCastException here instead.
      return new ActivityInvoiceDetailBinding((NestedScrollView) rootView, btnElectronInvoice,
          btnInvoiceOrder, tvApplyTime, tvInvoiceAmount, tvInvoiceNature, tvInvoiceStatus,
          tvInvoiceTitle, tvInvoiceType, tvTotalNum);
    }
    // Turns the numeric id into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
