/*
 * Wraps the views of the activity_logistics layout so screen code can reach them as typed final
 * fields instead of repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind checks for each required child in a fixed order and builds the object only when all are
 * present. The first absent ID is reported in a NullPointerException. The root must be a
 * RelativeLayout, and the content field refers to that same root object rather than to a child.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickTextView;
import com.solteza.base.widget.DragLinearLayout;
import com.lzx.zwfh.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityLogisticsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same instance is also exposed through the
   * content field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCopyOrderNo;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final View customerServiceLine;

  /**
   * Custom draggable container; like each of the other looked-up fields it is non-null once bind
   * has returned, because bind throws before construction if it is absent.
   */
  @NonNull
  public final DragLinearLayout dragLayout;

  @NonNull
  public final View lineDivide;

  @NonNull
  public final LinearLayout lineDriverLayout;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final LinearLayout lineManagerLayout;

  @NonNull
  public final RecyclerView logisticsRecyclerView;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final RLinearLayout titleView;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvLineDriver;

  @NonNull
  public final TextView tvLineDriverPhone;

  @NonNull
  public final TextView tvLineManager;

  @NonNull
  public final TextView tvLineManagerPhone;

  /**
   * Declared as ClickTextView, so the view found under tv_line_name must be that class or the
   * implicit cast in bind fails with ClassCastException.
   */
  @NonNull
  public final ClickTextView tvLineName;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoLabel;

  /**
   * Reachable only through bind, which has already checked every argument for null; the
   * constructor just stores the references and does no checks of its own.
   */
  private ActivityLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCopyOrderNo, @NonNull RelativeLayout content,
      @NonNull View customerServiceLine, @NonNull DragLinearLayout dragLayout,
      @NonNull View lineDivide, @NonNull LinearLayout lineDriverLayout,
      @NonNull LinearLayout lineLayout, @NonNull LinearLayout lineManagerLayout,
      @NonNull RecyclerView logisticsRecyclerView, @NonNull ImageView titleBackBtn,
      @NonNull RLinearLayout titleView, @NonNull TextView tvCustomerService,
      @NonNull TextView tvLineDriver, @NonNull TextView tvLineDriverPhone,
      @NonNull TextView tvLineManager, @NonNull TextView tvLineManagerPhone,
      @NonNull ClickTextView tvLineName, @NonNull TextView tvLogisticsStatus,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoLabel) {
    this.rootView = rootView;
    this.btnCopyOrderNo = btnCopyOrderNo;
    this.content = content;
    this.customerServiceLine = customerServiceLine;
    this.dragLayout = dragLayout;
    this.lineDivide = lineDivide;
    this.lineDriverLayout = lineDriverLayout;
    this.lineLayout = lineLayout;
    this.lineManagerLayout = lineManagerLayout;
    this.logisticsRecyclerView = logisticsRecyclerView;
    this.titleBackBtn = titleBackBtn;
    this.titleView = titleView;
    this.tvCustomerService = tvCustomerService;
    this.tvLineDriver = tvLineDriver;
    this.tvLineDriverPhone = tvLineDriverPhone;
    this.tvLineManager = tvLineManager;
    this.tvLineManagerPhone = tvLineManagerPhone;
    this.tvLineName = tvLineName;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoLabel = tvOrderNoLabel;
  }

  /**
   * Satisfies ViewBinding so that generic code can hand the whole tree to a host, for example
   * through setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the root then gets no layout params from a parent until
   * something adds it to one.
   */
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent makes
   * parent.addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false lets the parent generate matching
    // LayoutParams for root, while the explicit check below decides whether root is added.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step assigns it before calling findViewById, so
    // after a break it names exactly the view that was not found.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the error code below,
    // and full success returns from inside the block.
    missingId: {
      // Lookups run in this order, so if both btn_copy_order_no and tv_order_no are missing, only
      // btn_copy_order_no is reported.
      id = R.id.btn_copy_order_no;
      ImageView btnCopyOrderNo = rootView.findViewById(id);
      if (btnCopyOrderNo == null) {
        break missingId;
      }

      // content is not looked up by ID; it is the root cast to RelativeLayout, which throws
      // ClassCastException here if the layout root is some other type.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.customer_service_line;
      View customerServiceLine = rootView.findViewById(id);
      if (customerServiceLine == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      DragLinearLayout dragLayout = rootView.findViewById(id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.line_divide;
      View lineDivide = rootView.findViewById(id);
      if (lineDivide == null) {
        break missingId;
      }

      id = R.id.line_driver_layout;
      LinearLayout lineDriverLayout = rootView.findViewById(id);
      if (lineDriverLayout == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.line_manager_layout;
      LinearLayout lineManagerLayout = rootView.findViewById(id);
      if (lineManagerLayout == null) {
        break missingId;
      }

      id = R.id.logistics_recycler_view;
      RecyclerView logisticsRecyclerView = rootView.findViewById(id);
      if (logisticsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_back_btn;
      ImageView titleBackBtn = rootView.findViewById(id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.title_view;
      RLinearLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_line_driver;
      TextView tvLineDriver = rootView.findViewById(id);
      if (tvLineDriver == null) {
        break missingId;
      }

      id = R.id.tv_line_driver_phone;
      TextView tvLineDriverPhone = rootView.findViewById(id);
      if (tvLineDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_line_manager;
      TextView tvLineManager = rootView.findViewById(id);
      if (tvLineManager == null) {
        break missingId;
      }

      id = R.id.tv_line_manager_phone;
      TextView tvLineManagerPhone = rootView.findViewById(id);
      if (tvLineManagerPhone == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      ClickTextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      TextView tvLogisticsStatus = rootView.findViewById(id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_label;
      TextView tvOrderNoLabel = rootView.findViewById(id);
      if (tvOrderNoLabel == null) {
        break missingId;
      }

      // All twenty fields are known non-null at this point; the root is cast again for the
      // constructor's RelativeLayout parameter.
      return new ActivityLogisticsBinding((RelativeLayout) rootView, btnCopyOrderNo, content,
          customerServiceLine, dragLayout, lineDivide, lineDriverLayout, lineLayout,
          lineManagerLayout, logisticsRecyclerView, titleBackBtn, titleView, tvCustomerService,
          tvLineDriver, tvLineDriverPhone, tvLineManager, tvLineManagerPhone, tvLineName,
          tvLogisticsStatus, tvOrderNo, tvOrderNoLabel);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string, so the
    // message points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
