/*
 * Collects typed references to the views of the driver account book layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads create the layout and send its root to bind. bind
 * finds sixteen child views by id in a fixed order and uses the root itself as the seventeenth
 * reference. It then either throws a NullPointerException naming the first absent id or builds the
 * binding through the private constructor. Once built, every field is final and non-null, and
 * rootView and smartRefresh point at the same view.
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

import com.solteza.base.widget.ClickFrameLayout;
import com.lzx.zwfh.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDriverMineAccountBookBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the root both here and as smartRefresh, so the two fields are
   * one object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout btnReceived;

  @NonNull
  public final ClickFrameLayout btnSelectTime;

  @NonNull
  public final LinearLayout btnService;

  @NonNull
  public final LinearLayout btnUnreceived;

  @NonNull
  public final ImageView ivReceivedExplain;

  @NonNull
  public final ImageView ivServiceExplain;

  @NonNull
  public final ImageView ivUnreceivedExplain;

  /**
   * Found by id like the other children, so it must sit somewhere inside the root for bind to
   * succeed.
   */
  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * Never looked up by id and never null-checked: bind takes it straight from the root view it was
   * given.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvReceivedTotalAmount;

  @NonNull
  public final TextView tvReceivedTotalCount;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvServiceFeeAmount;

  @NonNull
  public final TextView tvServiceFeeCount;

  @NonNull
  public final TextView tvUnreceivedTotalAmount;

  @NonNull
  public final TextView tvUnreceivedTotalCount;

  /**
   * Private, so the only route to an instance is bind, which has checked each argument first.
   */
  private ActivityDriverMineAccountBookBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout btnReceived, @NonNull ClickFrameLayout btnSelectTime,
      @NonNull LinearLayout btnService, @NonNull LinearLayout btnUnreceived,
      @NonNull ImageView ivReceivedExplain, @NonNull ImageView ivServiceExplain,
      @NonNull ImageView ivUnreceivedExplain, @NonNull MaterialHeader refreshHeader,
      @NonNull LinearLayout selectLayout, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvReceivedTotalAmount, @NonNull TextView tvReceivedTotalCount,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvServiceFeeAmount,
      @NonNull TextView tvServiceFeeCount, @NonNull TextView tvUnreceivedTotalAmount,
      @NonNull TextView tvUnreceivedTotalCount) {
    this.rootView = rootView;
    this.btnReceived = btnReceived;
    this.btnSelectTime = btnSelectTime;
    this.btnService = btnService;
    this.btnUnreceived = btnUnreceived;
    this.ivReceivedExplain = ivReceivedExplain;
    this.ivServiceExplain = ivServiceExplain;
    this.ivUnreceivedExplain = ivUnreceivedExplain;
    this.refreshHeader = refreshHeader;
    this.selectLayout = selectLayout;
    this.smartRefresh = smartRefresh;
    this.tvReceivedTotalAmount = tvReceivedTotalAmount;
    this.tvReceivedTotalCount = tvReceivedTotalCount;
    this.tvSelectedDate = tvSelectedDate;
    this.tvServiceFeeAmount = tvServiceFeeAmount;
    this.tvServiceFeeCount = tvServiceFeeCount;
    this.tvUnreceivedTotalAmount = tvUnreceivedTotalAmount;
    this.tvUnreceivedTotalCount = tvUnreceivedTotalCount;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverMineAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, which gives the root no parent layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverMineAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent instead of the
    // layout root; attaching, when requested, is done separately just below.
    View root = inflater.inflate(R.layout.activity_driver_mine_account_book, parent, false);
    // A null parent with attachToParent set to true fails at addView, so callers must supply one
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries these ids under a SmartRefreshLayout root; findViewById
   * checks the root and all of its descendants.
   */
  @NonNull
  public static ActivityDriverMineAccountBookBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups follow field order, so with btn_received and tv_selected_date both absent, the
      // message names btn_received alone.
      id = R.id.btn_received;
      LinearLayout btnReceived = rootView.findViewById(id);
      if (btnReceived == null) {
        break missingId;
      }

      id = R.id.btn_select_time;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id of another class throws ClassCastException instead of the missing-view error.
      ClickFrameLayout btnSelectTime = rootView.findViewById(id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.btn_service;
      LinearLayout btnService = rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_unreceived;
      LinearLayout btnUnreceived = rootView.findViewById(id);
      if (btnUnreceived == null) {
        break missingId;
      }

      id = R.id.iv_received_explain;
      ImageView ivReceivedExplain = rootView.findViewById(id);
      if (ivReceivedExplain == null) {
        break missingId;
      }

      id = R.id.iv_service_explain;
      ImageView ivServiceExplain = rootView.findViewById(id);
      if (ivServiceExplain == null) {
        break missingId;
      }

      id = R.id.iv_unreceived_explain;
      ImageView ivUnreceivedExplain = rootView.findViewById(id);
      if (ivUnreceivedExplain == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      // The cast happens here, after the first nine lookups and before the rest. With a root of
      // another type, a missing btn_received still gives the missing-view error, but a missing
      // tv_received_total_amount gives ClassCastException first.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_received_total_amount;
      TextView tvReceivedTotalAmount = rootView.findViewById(id);
      if (tvReceivedTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_received_total_count;
      TextView tvReceivedTotalCount = rootView.findViewById(id);
      if (tvReceivedTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = rootView.findViewById(id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_amount;
      TextView tvServiceFeeAmount = rootView.findViewById(id);
      if (tvServiceFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_count;
      TextView tvServiceFeeCount = rootView.findViewById(id);
      if (tvServiceFeeCount == null) {
        break missingId;
      }

      id = R.id.tv_unreceived_total_amount;
      TextView tvUnreceivedTotalAmount = rootView.findViewById(id);
      if (tvUnreceivedTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_unreceived_total_count;
      TextView tvUnreceivedTotalCount = rootView.findViewById(id);
      if (tvUnreceivedTotalCount == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the one above has passed.
      return new ActivityDriverMineAccountBookBinding((SmartRefreshLayout) rootView, btnReceived,
          btnSelectTime, btnService, btnUnreceived, ivReceivedExplain, ivServiceExplain,
          ivUnreceivedExplain, refreshHeader, selectLayout, smartRefresh, tvReceivedTotalAmount,
          tvReceivedTotalCount, tvSelectedDate, tvServiceFeeAmount, tvServiceFeeCount,
          tvUnreceivedTotalAmount, tvUnreceivedTotalCount);
    }
    // Resolves the numeric id to its resource name, of the form package:id/entry, so the message
    // ends with the layout's own id, such as :id/tv_service_fee_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
