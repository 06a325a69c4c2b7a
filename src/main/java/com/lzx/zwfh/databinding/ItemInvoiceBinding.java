/*
 * Binds the item_invoice layout to a LinearLayout root and five child views. inflate builds the
 * tree and calls bind, which resolves the children in a fixed order. bind breaks out at the first
 * missing id and throws with that id's resource name; otherwise it passes every view to the
 * private constructor. Fields are final, so each binding stays tied to the tree it was built from.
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

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInvoiceNature;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, with every view already checked non-null.
   */
  private ItemInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageInvoiceNature, @NonNull TextView tvInvoiceAmount,
      @NonNull TextView tvInvoiceStatus, @NonNull TextView tvInvoiceTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageInvoiceNature = imageInvoiceNature;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and the root's layout
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the item root. When attaching is
    // requested, addView does it.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go image first, then the four TextViews. With none present, the message names
      // image_invoice_nature.
      id = R.id.image_invoice_nature;
      ImageView imageInvoiceNature = rootView.findViewById(id);
      if (imageInvoiceNature == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount;
      TextView tvInvoiceAmount = rootView.findViewById(id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemInvoiceBinding((LinearLayout) rootView, imageInvoiceNature, tvInvoiceAmount,
          tvInvoiceStatus, tvInvoiceTitle, tvTime);
    }
    // Example: if tv_invoice_title is the only absent view, id ends as R.id.tv_invoice_title,
    // since the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
