/*
 * Holds typed references to the invoice-management screen, whose root is a SmartRefreshLayout.
 * That root also appears as the smartRefresh field. inflate inflates the layout and calls bind.
 * bind looks up five child ids and one more after taking the root, in a fixed order. The first
 * absent id is reported through a NullPointerException carrying its resource name. Otherwise an
 * instance with fixed fields is returned.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickTextView;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceManageBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClickTextView btnApplyInvoice;

  @NonNull
  public final ClickTextView btnInvoiceTitle;

  @NonNull
  public final ClickTextView btnPostAddress;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvInvoiceTotalAmount;

  /**
   * The constructor is private. rootView and smartRefresh are always the same object when it is
   * called from bind.
   */
  private ActivityInvoiceManageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClickTextView btnApplyInvoice, @NonNull ClickTextView btnInvoiceTitle,
      @NonNull ClickTextView btnPostAddress, @NonNull RefreshRecyclerView recyclerView,
      @NonNull MaterialHeader refreshHeader, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvInvoiceTotalAmount) {
    this.rootView = rootView;
    this.btnApplyInvoice = btnApplyInvoice;
    this.btnInvoiceTitle = btnInvoiceTitle;
    this.btnPostAddress = btnPostAddress;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.smartRefresh = smartRefresh;
    this.tvInvoiceTotalAmount = tvInvoiceTotalAmount;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, if requested, happens through addView after inflation.
    View root = inflater.inflate(R.layout.activity_invoice_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceManageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this block leaves id on the first view
    // not found.
    missingId: {
      id = R.id.btn_apply_invoice;
      ClickTextView btnApplyInvoice = rootView.findViewById(id);
      if (btnApplyInvoice == null) {
        break missingId;
      }

      id = R.id.btn_invoice_title;
      ClickTextView btnInvoiceTitle = rootView.findViewById(id);
      if (btnInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.btn_post_address;
      ClickTextView btnPostAddress = rootView.findViewById(id);
      if (btnPostAddress == null) {
        break missingId;
      }

      // findViewById searches only this root's tree. The same id name can therefore be used in
      // other layouts without conflict here.
      id = R.id.recycler_View;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      // Taken from the root itself with no id check, so this step can only fail with
      // ClassCastException, never with the missing-view exception.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      // This lookup runs after the root cast. A root of the wrong type is therefore reported
      // before any missing tv_invoice_total_amount.
      id = R.id.tv_invoice_total_amount;
      TextView tvInvoiceTotalAmount = rootView.findViewById(id);
      if (tvInvoiceTotalAmount == null) {
        break missingId;
      }

      return new ActivityInvoiceManageBinding((SmartRefreshLayout) rootView, btnApplyInvoice,
          btnInvoiceTitle, btnPostAddress, recyclerView, refreshHeader, smartRefresh,
          tvInvoiceTotalAmount);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
