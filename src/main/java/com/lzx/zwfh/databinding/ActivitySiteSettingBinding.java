/*
 * Inflates the activity_site_setting layout, or wraps one already inflated, and keeps its eight
 * child views as typed final fields so callers need no repeated lookups or casts. Both inflate
 * overloads end in bind, which resolves every id under the root before the private constructor
 * runs, so an instance never holds a null view. If an id is missing, bind throws a
 * NullPointerException that names it instead of returning a partial binding.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivitySiteSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnSelectPaymentRules;

  @NonNull
  public final LinearLayout btnSelectWorkingTime;

  @NonNull
  public final LinearLayout btnSiteInfo;

  @NonNull
  public final SwitchCompat switchAutoConfirm;

  @NonNull
  public final SwitchCompat switchDeliverySite;

  @NonNull
  public final TextView tvPaymentRules;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSiteWorkingTime;

  /**
   * Private, so instances come only from bind, after every argument has already passed its null
   * check.
   */
  private ActivitySiteSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnSelectPaymentRules, @NonNull LinearLayout btnSelectWorkingTime,
      @NonNull LinearLayout btnSiteInfo, @NonNull SwitchCompat switchAutoConfirm,
      @NonNull SwitchCompat switchDeliverySite, @NonNull TextView tvPaymentRules,
      @NonNull TextView tvSiteName, @NonNull TextView tvSiteWorkingTime) {
    this.rootView = rootView;
    this.btnSelectPaymentRules = btnSelectPaymentRules;
    this.btnSelectWorkingTime = btnSelectWorkingTime;
    this.btnSiteInfo = btnSiteInfo;
    this.switchAutoConfirm = switchAutoConfirm;
    this.switchDeliverySite = switchDeliverySite;
    this.tvPaymentRules = tvPaymentRules;
    this.tvSiteName = tvSiteName;
    this.tvSiteWorkingTime = tvSiteWorkingTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand below, so attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_site_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    // Each step sets id before its lookup, so after a break id holds the resource that was not
    // found. The checks run in field order, so only the first missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.btn_select_payment_rules;
      LinearLayout btnSelectPaymentRules = (LinearLayout) rootView.findViewById(id);
      if (btnSelectPaymentRules == null) {
        break missingId;
      }

      id = R.id.btn_select_working_time;
      LinearLayout btnSelectWorkingTime = (LinearLayout) rootView.findViewById(id);
      if (btnSelectWorkingTime == null) {
        break missingId;
      }

      id = R.id.btn_site_info;
      LinearLayout btnSiteInfo = (LinearLayout) rootView.findViewById(id);
      if (btnSiteInfo == null) {
        break missingId;
      }

      id = R.id.switch_auto_confirm;
      SwitchCompat switchAutoConfirm = (SwitchCompat) rootView.findViewById(id);
      if (switchAutoConfirm == null) {
        break missingId;
      }

      id = R.id.switch_delivery_site;
      SwitchCompat switchDeliverySite = (SwitchCompat) rootView.findViewById(id);
      if (switchDeliverySite == null) {
        break missingId;
      }

      id = R.id.tv_payment_rules;
      TextView tvPaymentRules = (TextView) rootView.findViewById(id);
      if (tvPaymentRules == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = (TextView) rootView.findViewById(id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_site_working_time;
      TextView tvSiteWorkingTime = (TextView) rootView.findViewById(id);
      if (tvSiteWorkingTime == null) {
        break missingId;
      }

      // The layout's outermost view must be a NestedScrollView, or this cast throws
      // ClassCastException.
      return new ActivitySiteSettingBinding((NestedScrollView) rootView, btnSelectPaymentRules,
          btnSelectWorkingTime, btnSiteInfo, switchAutoConfirm, switchDeliverySite, tvPaymentRules,
          tvSiteName, tvSiteWorkingTime);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // com.lzx.zwfh:id/tv_site_name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
