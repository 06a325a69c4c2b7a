/*
 * Wraps the item_distribute layout as a ViewBinding. inflate builds the view tree and passes its
 * root to bind, which looks up thirteen child views by id and hands them, with the root, to the
 * private constructor. A caller either inflates through this class or binds a tree it already has,
 * then reads the public final fields instead of calling findViewById again. Fields are set once
 * and never reassigned, so a binding stays tied to one view tree. If any required id is absent
 * from the tree, bind throws instead of returning a partly filled binding.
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

import com.lzx.zwfh.R;

public final class ItemDistributeBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot. bind casts it to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView currentDestinationIcon;

  @NonNull
  public final LinearLayout currentDestinationLayout;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvDestinationName;

  @NonNull
  public final TextView tvDestinationPhone;

  @NonNull
  public final TextView tvDistributeFee;

  @NonNull
  public final TextView tvDistributeNo;

  @NonNull
  public final TextView tvDistributeStatus;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvLineManager;

  @NonNull
  public final TextView tvLineName;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ItemDistributeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView currentDestinationIcon, @NonNull LinearLayout currentDestinationLayout,
      @NonNull ImageView ivNavigation, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDestinationAddress, @NonNull TextView tvDestinationName,
      @NonNull TextView tvDestinationPhone, @NonNull TextView tvDistributeFee,
      @NonNull TextView tvDistributeNo, @NonNull TextView tvDistributeStatus,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvLineManager, @NonNull TextView tvLineName) {
    this.rootView = rootView;
    this.currentDestinationIcon = currentDestinationIcon;
    this.currentDestinationLayout = currentDestinationLayout;
    this.ivNavigation = ivNavigation;
    this.tvCreateTime = tvCreateTime;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvDestinationName = tvDestinationName;
    this.tvDestinationPhone = tvDestinationPhone;
    this.tvDistributeFee = tvDistributeFee;
    this.tvDistributeNo = tvDistributeNo;
    this.tvDistributeStatus = tvDistributeStatus;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvLineManager = tvLineManager;
    this.tvLineName = tvLineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, so the root's layout attributes have no container to
    // be resolved against and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, and the call returns the item root rather than the parent, which is what bind needs
    // to find the children and cast the root.
    View root = inflater.inflate(R.layout.item_distribute, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the earliest in this
    // sequence is reported. findViewById searches rootView and its descendants.
    missingId: {
      id = R.id.current_destination_icon;
      ImageView currentDestinationIcon = rootView.findViewById(id);
      if (currentDestinationIcon == null) {
        break missingId;
      }

      id = R.id.current_destination_layout;
      LinearLayout currentDestinationLayout = rootView.findViewById(id);
      if (currentDestinationLayout == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      // Example: if current_destination_icon, current_destination_layout and iv_navigation are
      // found but tv_create_time is not, the break leaves id at R.id.tv_create_time and the
      // message names that entry.
      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_destination_address;
      TextView tvDestinationAddress = rootView.findViewById(id);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tv_destination_name;
      TextView tvDestinationName = rootView.findViewById(id);
      if (tvDestinationName == null) {
        break missingId;
      }

      id = R.id.tv_destination_phone;
      TextView tvDestinationPhone = rootView.findViewById(id);
      if (tvDestinationPhone == null) {
        break missingId;
      }

      id = R.id.tv_distribute_fee;
      TextView tvDistributeFee = rootView.findViewById(id);
      if (tvDistributeFee == null) {
        break missingId;
      }

      id = R.id.tv_distribute_no;
      TextView tvDistributeNo = rootView.findViewById(id);
      if (tvDistributeNo == null) {
        break missingId;
      }

      id = R.id.tv_distribute_status;
      TextView tvDistributeStatus = rootView.findViewById(id);
      if (tvDistributeStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_line_manager;
      TextView tvLineManager = rootView.findViewById(id);
      if (tvLineManager == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast is checked here, after the
      // children.
      return new ItemDistributeBinding((LinearLayout) rootView, currentDestinationIcon,
          currentDestinationLayout, ivNavigation, tvCreateTime, tvDestinationAddress,
          tvDestinationName, tvDestinationPhone, tvDistributeFee, tvDistributeNo,
          tvDistributeStatus, tvGoodsDesc, tvLineManager, tvLineName);
    }
    // getResourceName turns the integer id into its full package:type/entry name, for example one
    // ending in id/tv_create_time, so the message shows a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time rather than later, when a field would otherwise be read as
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
