/*
 * Binds the item_cash_out layout: a root LinearLayout and five TextViews for amount, status, time,
 * trade number and trade type, all final and set once. The inflate overloads create the tree and
 * delegate to bind, and bind may also be used alone on a view inflated elsewhere. Lookups run in a
 * fixed order, and construction happens only after every one succeeds.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ItemCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvTradeType;

  private ItemCashOutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTradeNo,
      @NonNull TextView tvTradeType) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTradeNo = tvTradeNo;
    this.tvTradeType = tvTradeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below rather than the inflater; with attachToParent
    // true and a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashOutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order is tv_amount, tv_status, tv_time, tv_trade_no, tv_trade_type; the first absent
    // one sets the reported id, so a layout lacking both tv_time and tv_trade_no reports tv_time
    // only.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = (TextView) rootView.findViewById(id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = (TextView) rootView.findViewById(id);
      if (tvTradeType == null) {
        break missingId;
      }

      return new ItemCashOutBinding((LinearLayout) rootView, tvAmount, tvStatus, tvTime, tvTradeNo,
          tvTradeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
