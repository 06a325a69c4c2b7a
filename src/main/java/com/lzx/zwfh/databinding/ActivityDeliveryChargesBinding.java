/*
 * Binds the delivery charges layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind. bind finds each required child by id in a fixed order and builds
 * an instance only when all seven are present, so every field of a finished instance is non-null.
 * The fields are final and set once in the private constructor, so an instance keeps pointing at
 * the tree it was bound to.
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

public final class ActivityDeliveryChargesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickFrameLayout btnSelectTime;

  @NonNull
  public final ImageView iconTriangle;

  /**
   * Typed as the library's RefreshRecyclerView, so the layout's recycler_View element must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView tvDeliveryFeeAmount;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvServiceFeeCount;

  private ActivityDeliveryChargesBinding(@NonNull LinearLayout rootView,
      @NonNull ClickFrameLayout btnSelectTime, @NonNull ImageView iconTriangle,
      @NonNull RefreshRecyclerView recyclerView, @NonNull LinearLayout selectLayout,
      @NonNull TextView tvDeliveryFeeAmount, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvServiceFeeCount) {
    this.rootView = rootView;
    this.btnSelectTime = btnSelectTime;
    this.iconTriangle = iconTriangle;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.tvDeliveryFeeAmount = tvDeliveryFeeAmount;
    this.tvSelectedDate = tvSelectedDate;
    this.tvServiceFeeCount = tvServiceFeeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching is left false
    // so that the returned view is the inflated root rather than the parent, and addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_delivery_charges, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryChargesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. For
    // example, if btn_select_time is found but icon_triangle is not, id holds R.id.icon_triangle
    // and no later id is searched.
    missingId: {
      id = R.id.btn_select_time;
      ClickFrameLayout btnSelectTime = (ClickFrameLayout) rootView.findViewById(id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.icon_triangle;
      ImageView iconTriangle = (ImageView) rootView.findViewById(id);
      if (iconTriangle == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      RefreshRecyclerView recyclerView = (RefreshRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = (LinearLayout) rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee_amount;
      TextView tvDeliveryFeeAmount = (TextView) rootView.findViewById(id);
      if (tvDeliveryFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = (TextView) rootView.findViewById(id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_count;
      TextView tvServiceFeeCount = (TextView) rootView.findViewById(id);
      if (tvServiceFeeCount == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout; any other type fails here
      // with a ClassCastException.
      return new ActivityDeliveryChargesBinding((LinearLayout) rootView, btnSelectTime, iconTriangle,
          recyclerView, selectLayout, tvDeliveryFeeAmount, tvSelectedDate, tvServiceFeeCount);
    }
    // This line is reached only through a break, because the block ends in a return;
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
