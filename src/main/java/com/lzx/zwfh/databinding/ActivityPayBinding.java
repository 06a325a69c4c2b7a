/*
 * Holds typed references to the views of the payment layout. inflate builds R.layout.activity_pay
 * and hands the root to bind, which looks up all eleven ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The views are only held here;
 * listeners, checked state and text are left to the code holding the binding.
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

import com.solteza.base.widget.CheckImageView;
import com.solteza.base.widget.CheckTextView;
import com.lzx.zwfh.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirmPay;

  /**
   * checkBalancePay, tabAliPay and tabWechatPay use library view classes, so the layout must
   * declare those classes or subclasses at their ids; findViewById casts on assignment in bind,
   * and any other class fails there with ClassCastException.
   */
  @NonNull
  public final CheckImageView checkBalancePay;

  @NonNull
  public final LinearLayout payChannelLayout;

  @NonNull
  public final CheckTextView tabAliPay;

  /**
   * Typed as plain View, so any view class at tab_ali_pay_line satisfies bind and only its
   * presence is checked; tabWechatPayLine works the same way.
   */
  @NonNull
  public final View tabAliPayLine;

  @NonNull
  public final LinearLayout tabBalancePay;

  @NonNull
  public final CheckTextView tabWechatPay;

  @NonNull
  public final View tabWechatPayLine;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvPayInfo;

  /**
   * Private, so bind is the only caller. Several parameters share a type (four TextViews, two
   * Views, two CheckTextViews, two LinearLayouts), so the argument order in bind must match this
   * list, or views land in the wrong fields without a compile error.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirmPay,
      @NonNull CheckImageView checkBalancePay, @NonNull LinearLayout payChannelLayout,
      @NonNull CheckTextView tabAliPay, @NonNull View tabAliPayLine,
      @NonNull LinearLayout tabBalancePay, @NonNull CheckTextView tabWechatPay,
      @NonNull View tabWechatPayLine, @NonNull TextView tvBalance, @NonNull TextView tvCharge,
      @NonNull TextView tvPayInfo) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.checkBalancePay = checkBalancePay;
    this.payChannelLayout = payChannelLayout;
    this.tabAliPay = tabAliPay;
    this.tabAliPayLine = tabAliPayLine;
    this.tabBalancePay = tabBalancePay;
    this.tabWechatPay = tabWechatPay;
    this.tabWechatPayLine = tabWechatPayLine;
    this.tvBalance = tvBalance;
    this.tvCharge = tvCharge;
    this.tvPayInfo = tvPayInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out with id left at the failed id; every search is
    // limited to the tree under rootView, even for ids such as tv_charge that other layouts also
    // use.
    missingId: {
      id = R.id.btn_confirm_pay;
      TextView btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.check_balance_pay;
      CheckImageView checkBalancePay = rootView.findViewById(id);
      if (checkBalancePay == null) {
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

      id = R.id.tab_balance_pay;
      LinearLayout tabBalancePay = rootView.findViewById(id);
      if (tabBalancePay == null) {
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

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = rootView.findViewById(id);
      if (tvPayInfo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a tree whose root is another class throws
      // ClassCastException after all eleven lookups have succeeded.
      return new ActivityPayBinding((LinearLayout) rootView, btnConfirmPay, checkBalancePay,
          payChannelLayout, tabAliPay, tabAliPayLine, tabBalancePay, tabWechatPay, tabWechatPayLine,
          tvBalance, tvCharge, tvPayInfo);
    }
    // Example: a layout lacking tab_wechat_pay and tv_balance breaks at tab_wechat_pay, the
    // seventh lookup, so the message ends in id/tab_wechat_pay and the four later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
