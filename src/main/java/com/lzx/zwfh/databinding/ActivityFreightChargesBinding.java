/*
 * Holds typed references to the freight-charges screen's views, so callers do not have to look
 * each one up again. Both inflate methods inflate the layout and then call bind. Callers that
 * already have an inflated root can call bind directly. bind searches for each child by id in a
 * fixed order and stops at the first one it cannot find. If every view is found, it builds an
 * instance whose fields never change afterwards. The root must be a LinearLayout, because bind
 * casts it to that type.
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
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;

public final class ActivityFreightChargesBinding implements ViewBinding {
  /**
   * The layout's root. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickFrameLayout btnSelectTime;

  @NonNull
  public final ImageView iconTriangle;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView tvSelectedDate;

  private ActivityFreightChargesBinding(@NonNull LinearLayout rootView,
      @NonNull ClickFrameLayout btnSelectTime, @NonNull ImageView iconTriangle,
      @NonNull RefreshRecyclerView recyclerView, @NonNull LinearLayout selectLayout,
      @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.btnSelectTime = btnSelectTime;
    this.iconTriangle = iconTriangle;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreightChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreightChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added
    // with addView afterwards. Either way, bind receives the same root.
    View root = inflater.inflate(R.layout.activity_freight_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreightChargesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. Breaking out of this labelled block
    // therefore leaves id holding the missing view. For example, if the first four views are found
    // and the fifth is not, id ends as tv_selected_date.
    missingId: {
      id = R.id.btn_select_time;
      ClickFrameLayout btnSelectTime = rootView.findViewById(id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.icon_triangle;
      ImageView iconTriangle = rootView.findViewById(id);
      if (iconTriangle == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = rootView.findViewById(id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      return new ActivityFreightChargesBinding((LinearLayout) rootView, btnSelectTime, iconTriangle,
          recyclerView, selectLayout, tvSelectedDate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
