/*
 * Binds the activity_cash_out layout, rooted at a LinearLayout, exposing an EditText, three
 * TextViews, a LinearLayout container and two CheckTextView tabs, each paired with a plain View.
 * Either inflate method creates the tree and passes it to bind, which finds all nine views in a
 * fixed order before building the instance. A missing view ends binding with a
 * NullPointerException that names the id, so callers never see a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.CheckTextView;
import com.lzx.zwfh.R;

public final class ActivityCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bntAllAmount;

  @NonNull
  public final TextView btnCashOut;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final LinearLayout payChannelLayout;

  /**
   * CheckTextView is a base-library widget; the views at tab_ali_pay and tab_wechat_pay must be
   * that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final CheckTextView tabAliPay;

  /**
   * Plain View type, so any view class at tab_ali_pay_line is accepted.
   */
  @NonNull
  public final View tabAliPayLine;

  @NonNull
  public final CheckTextView tabWechatPay;

  @NonNull
  public final View tabWechatPayLine;

  @NonNull
  public final TextView tvBalance;

  /**
   * Private; reached only from bind once all nine views are found.
   */
  private ActivityCashOutBinding(@NonNull LinearLayout rootView, @NonNull TextView bntAllAmount,
      @NonNull TextView btnCashOut, @NonNull EditText editAmount,
      @NonNull LinearLayout payChannelLayout, @NonNull CheckTextView tabAliPay,
      @NonNull View tabAliPayLine, @NonNull CheckTextView tabWechatPay,
      @NonNull View tabWechatPayLine, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.bntAllAmount = bntAllAmount;
    this.btnCashOut = btnCashOut;
    this.editAmount = editAmount;
    this.payChannelLayout = payChannelLayout;
    this.tabAliPay = tabAliPay;
    this.tabAliPayLine = tabAliPayLine;
    this.tabWechatPay = tabWechatPay;
    this.tabWechatPayLine = tabWechatPayLine;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attachment, so the root carries no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps attachment under the manual control below while still
    // letting the inflater derive layout params.
    View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // On a break, control lands after the block with id naming the view that was not found.
    missingId: {
      // The id is spelled bnt_all_amount as it stands; the layout must declare exactly this name,
      // or bind fails and the message names it.
      id = R.id.bnt_all_amount;
      TextView bntAllAmount = rootView.findViewById(id);
      if (bntAllAmount == null) {
        break missingId;
      }

      id = R.id.btn_cash_out;
      TextView btnCashOut = rootView.findViewById(id);
      if (btnCashOut == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      EditText editAmount = rootView.findViewById(id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.pay_channel_layout;
      LinearLayout payChannelLayout = rootView.findViewById(id);
      if (payChannelLayout == null) {
        break missingId;
      }

      id = R.id.tab_ali_pay;
      CheckTextView tabAliPay = rootView.findViewById(id);
      if (tabAliPay == null) {
        break missingId;
      }

      id = R.id.tab_ali_pay_line;
      View tabAliPayLine = rootView.findViewById(id);
      if (tabAliPayLine == null) {
        break missingId;
      }

      id = R.id.tab_wechat_pay;
      CheckTextView tabWechatPay = rootView.findViewById(id);
      if (tabWechatPay == null) {
        break missingId;
      }

      id = R.id.tab_wechat_pay_line;
      View tabWechatPayLine = rootView.findViewById(id);
      if (tabWechatPayLine == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException only after
      // every lookup has passed.
      return new ActivityCashOutBinding((LinearLayout) rootView, bntAllAmount, btnCashOut,
          editAmount, payChannelLayout, tabAliPay, tabAliPayLine, tabWechatPay, tabWechatPayLine,
          tvBalance);
    }
    // Converts the failing int id to package:type/entry form; for example, an absent tv_balance
    // gives a message ending in "id/tv_balance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
