/*
 * Binds the item_invoice_order layout. inflate builds the tree, bind finds a CheckBox, an
 * ImageView and four TextViews by id below the LinearLayout root, and the private constructor
 * stores them in final fields. The lookups run in a fixed order and stop at the first null, which
 * becomes a NullPointerException naming that id. A caller therefore gets either a fully populated
 * binding or an exception.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ItemInvoiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView iconTaxFlag;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvSendAddress;

  /**
   * Private, so instances come only from bind and the fields are never null.
   */
  private ItemInvoiceOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView iconTaxFlag, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNo,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvSendAddress) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.iconTaxFlag = iconTaxFlag;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNo = tvOrderNo;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvSendAddress = tvSendAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item root as the return value. addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.item_invoice_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // check_box is looked up first, so a tree with none of the six views reports it.
      id = R.id.check_box;
      // The generic findViewById result is cast to CheckBox on assignment. A view with this id but
      // of another type would throw ClassCastException rather than break out.
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.icon_tax_flag;
      ImageView iconTaxFlag = rootView.findViewById(id);
      if (iconTaxFlag == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = rootView.findViewById(id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = rootView.findViewById(id);
      if (tvSendAddress == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout fails this
      // cast.
      return new ItemInvoiceOrderBinding((LinearLayout) rootView, checkBox, iconTaxFlag,
          tvOrderAmount, tvOrderNo, tvReceiveAddress, tvSendAddress);
    }
    // For example, with check_box and icon_tax_flag found but tv_order_amount absent, id is
    // R.id.tv_order_amount here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
