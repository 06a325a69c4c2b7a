/*
 * Binds the activity_account_balance layout, whose root is a LinearLayout, to three text views for
 * the cash-out action, the customer-service action and the balance. Inflating goes through bind,
 * which resolves the ids in field order and constructs the holder only when all three exist.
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

public final class ActivityAccountBalanceBinding implements ViewBinding {
  /**
   * Set from the view given to bind and cast to LinearLayout there; a root of another type throws
   * ClassCastException instead of the missing-view error.
   */
  private final LinearLayout rootView;

  public final TextView btnCashOut;

  public final TextView btnContactCustomerService;

  public final TextView tvBalance;

  private ActivityAccountBalanceBinding(LinearLayout rootView, TextView btnCashOut,
      TextView btnContactCustomerService, TextView tvBalance) {
    this.rootView = rootView;
    this.btnCashOut = btnCashOut;
    this.btnContactCustomerService = btnContactCustomerService;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_balance, parent, false);
    // With attachToParent true the caller must pass a parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_cash_out;
      TextView btnCashOut = rootView.findViewById(id);
      if (btnCashOut == null) {
        break missingId;
      }

      id = R.id.btn_contact_customer_service;
      TextView btnContactCustomerService = rootView.findViewById(id);
      if (btnContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      return new ActivityAccountBalanceBinding((LinearLayout) rootView, btnCashOut,
          btnContactCustomerService, tvBalance);
    }
    // getResourceName turns the int id into its full name, such as <package>:id/tv_balance, so the
    // message points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
