/*
 * Wraps the item_bill layout, giving callers its root LinearLayout and four TextViews as final
 * fields so no later lookups are needed. Both inflate overloads build the view tree and pass it to
 * bind, which finds each child by id and only then calls the private constructor, so a built
 * binding never holds a null view.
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

public final class ItemBillBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTradeAmount;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTradeType;

  private ItemBillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTradeAmount,
      @NonNull TextView tvTradeNo, @NonNull TextView tvTradeTime, @NonNull TextView tvTradeType) {
    this.rootView = rootView;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradeNo = tvTradeNo;
    this.tvTradeTime = tvTradeTime;
    this.tvTradeType = tvTradeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can take layout params from it
    // without adding the root; addView below does the attaching, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried; if tv_trade_no is
    // missing, the error below names tv_trade_no, and tv_trade_time and tv_trade_type are never
    // searched.
    missingId: {
      id = R.id.tv_trade_amount;
      TextView tvTradeAmount = (TextView) rootView.findViewById(id);
      if (tvTradeAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = (TextView) rootView.findViewById(id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tvTradeTime = (TextView) rootView.findViewById(id);
      if (tvTradeTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = (TextView) rootView.findViewById(id);
      if (tvTradeType == null) {
        break missingId;
      }

      return new ItemBillBinding((LinearLayout) rootView, tvTradeAmount, tvTradeNo, tvTradeTime,
          tvTradeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
