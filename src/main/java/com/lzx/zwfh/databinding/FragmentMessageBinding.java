/*
 * Holds typed references to the nine required child views of the fragment_message layout and to
 * its LinearLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by ID in a fixed order and throws at the first ID not found, or else passes
 * every view to the private constructor. The SmartRefreshLayout here is a child found by ID, not
 * the root, so getRoot and smartRefresh return different views.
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
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; returned by getRoot and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLogisticsMessage;

  @NonNull
  public final LinearLayout btnSystemMessage;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvLastLogisticsMessage;

  @NonNull
  public final TextView tvLastSystemMessage;

  @NonNull
  public final TextView tvLogisticsMessageNum;

  @NonNull
  public final TextView tvSystemMessageNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all nine lookups succeed; fields keep the views exactly as
   * found.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLogisticsMessage, @NonNull LinearLayout btnSystemMessage,
      @NonNull MaterialHeader refreshHeader, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvLastLogisticsMessage, @NonNull TextView tvLastSystemMessage,
      @NonNull TextView tvLogisticsMessageNum, @NonNull TextView tvSystemMessageNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogisticsMessage = btnLogisticsMessage;
    this.btnSystemMessage = btnSystemMessage;
    this.refreshHeader = refreshHeader;
    this.smartRefresh = smartRefresh;
    this.tvLastLogisticsMessage = tvLastLogisticsMessage;
    this.tvLastSystemMessage = tvLastSystemMessage;
    this.tvLogisticsMessageNum = tvLogisticsMessageNum;
    this.tvSystemMessageNum = tvSystemMessageNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout parameters;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the failed one for the message
    // below; e.g. with refresh_header missing, the two button lookups have passed and the error
    // names refresh_header.
    missingId: {
      id = R.id.btn_logistics_message;
      LinearLayout btnLogisticsMessage = rootView.findViewById(id);
      if (btnLogisticsMessage == null) {
        break missingId;
      }

      id = R.id.btn_system_message;
      LinearLayout btnSystemMessage = rootView.findViewById(id);
      if (btnSystemMessage == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so the order of lookups affects only
      // which missing ID is reported first, not whether a view is found.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_last_logistics_message;
      TextView tvLastLogisticsMessage = rootView.findViewById(id);
      if (tvLastLogisticsMessage == null) {
        break missingId;
      }

      id = R.id.tv_last_system_message;
      TextView tvLastSystemMessage = rootView.findViewById(id);
      if (tvLastSystemMessage == null) {
        break missingId;
      }

      id = R.id.tv_logistics_message_num;
      TextView tvLogisticsMessageNum = rootView.findViewById(id);
      if (tvLogisticsMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_system_message_num;
      TextView tvSystemMessageNum = rootView.findViewById(id);
      if (tvSystemMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException rather than a missing-ID error.
      return new FragmentMessageBinding((LinearLayout) rootView, btnLogisticsMessage,
          btnSystemMessage, refreshHeader, smartRefresh, tvLastLogisticsMessage,
          tvLastSystemMessage, tvLogisticsMessageNum, tvSystemMessageNum, tvTitle);
    }
    // getResourceName maps the int ID to its full resource name, so the exception text shows which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
