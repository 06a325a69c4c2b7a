/*
 * Binds the delivery order detail layout to eighteen typed fields besides its root: fourteen
 * TextViews, two ImageViews and two LinearLayouts. inflate creates the tree from the layout
 * resource, bind resolves the children by id in declared order, and the private constructor stores
 * them. content is not looked up at all but is taken from the root itself, so bind can fail only
 * on the seventeen searched ids or on a cast. A finished instance therefore holds a non-null
 * reference in every field.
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

public final class ActivityDeliveryOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView btnOrderGrabbing;

  /**
   * content is the same object as rootView, because bind assigns it from the root rather than by
   * lookup; getRoot() and content always refer to one view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView iconReceive;

  @NonNull
  public final ImageView iconSend;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositStatement;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvLoadTime;

  @NonNull
  public final TextView tvNetAmount;

  @NonNull
  public final TextView tvNetAmountStatement;

  @NonNull
  public final TextView tvNetFee;

  @NonNull
  public final TextView tvReceiveArea;

  @NonNull
  public final TextView tvReceiveDetailAddress;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendArea;

  @NonNull
  public final TextView tvSendDetailAddress;

  /**
   * The parameter order must match the argument order in bind exactly. Many neighbouring
   * parameters share the TextView type, so a swap would still compile but would wire the wrong
   * view to a field.
   */
  private ActivityDeliveryOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView btnOrderGrabbing,
      @NonNull LinearLayout content, @NonNull ImageView iconReceive, @NonNull ImageView iconSend,
      @NonNull TextView tvCarInfo, @NonNull TextView tvDepositAmount,
      @NonNull TextView tvDepositStatement, @NonNull TextView tvGoodsInfo,
      @NonNull TextView tvLoadTime, @NonNull TextView tvNetAmount,
      @NonNull TextView tvNetAmountStatement, @NonNull TextView tvNetFee,
      @NonNull TextView tvReceiveArea, @NonNull TextView tvReceiveDetailAddress,
      @NonNull TextView tvRemark, @NonNull TextView tvSendArea,
      @NonNull TextView tvSendDetailAddress) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.btnOrderGrabbing = btnOrderGrabbing;
    this.content = content;
    this.iconReceive = iconReceive;
    this.iconSend = iconSend;
    this.tvCarInfo = tvCarInfo;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositStatement = tvDepositStatement;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvLoadTime = tvLoadTime;
    this.tvNetAmount = tvNetAmount;
    this.tvNetAmountStatement = tvNetAmountStatement;
    this.tvNetFee = tvNetFee;
    this.tvReceiveArea = tvReceiveArea;
    this.tvReceiveDetailAddress = tvReceiveDetailAddress;
    this.tvRemark = tvRemark;
    this.tvSendArea = tvSendArea;
    this.tvSendDetailAddress = tvSendDetailAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the inflated root. Passing true
    // would return the parent instead, and bind would then search, and cast, the wrong tree.
    View root = inflater.inflate(R.layout.activity_delivery_order_detail, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup exit with id still set to that view's id. For
    // example, if tv_car_info is absent, iconReceive and iconSend have already been found, id
    // holds R.id.tv_car_info, and the remaining eleven lookups are skipped.
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.btn_order_grabbing;
      TextView btnOrderGrabbing = (TextView) rootView.findViewById(id);
      if (btnOrderGrabbing == null) {
        break missingId;
      }

      // No id check is made here because the root doubles as content. This step cannot fail on a
      // missing view, only on the cast if the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.icon_receive;
      ImageView iconReceive = (ImageView) rootView.findViewById(id);
      if (iconReceive == null) {
        break missingId;
      }

      id = R.id.icon_send;
      ImageView iconSend = (ImageView) rootView.findViewById(id);
      if (iconSend == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = (TextView) rootView.findViewById(id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_deposit_amount;
      TextView tvDepositAmount = (TextView) rootView.findViewById(id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_deposit_statement;
      TextView tvDepositStatement = (TextView) rootView.findViewById(id);
      if (tvDepositStatement == null) {
        break missingId;
      }

      id = R.id.tv_goods_info;
      TextView tvGoodsInfo = (TextView) rootView.findViewById(id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      TextView tvLoadTime = (TextView) rootView.findViewById(id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_net_amount;
      TextView tvNetAmount = (TextView) rootView.findViewById(id);
      if (tvNetAmount == null) {
        break missingId;
      }

      id = R.id.tv_net_amount_statement;
      TextView tvNetAmountStatement = (TextView) rootView.findViewById(id);
      if (tvNetAmountStatement == null) {
        break missingId;
      }

      id = R.id.tv_net_fee;
      TextView tvNetFee = (TextView) rootView.findViewById(id);
      if (tvNetFee == null) {
        break missingId;
      }

      id = R.id.tv_receive_area;
      TextView tvReceiveArea = (TextView) rootView.findViewById(id);
      if (tvReceiveArea == null) {
        break missingId;
      }

      id = R.id.tv_receive_detail_address;
      TextView tvReceiveDetailAddress = (TextView) rootView.findViewById(id);
      if (tvReceiveDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_send_area;
      TextView tvSendArea = (TextView) rootView.findViewById(id);
      if (tvSendArea == null) {
        break missingId;
      }

      id = R.id.tv_send_detail_address;
      TextView tvSendDetailAddress = (TextView) rootView.findViewById(id);
      if (tvSendDetailAddress == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already passed as
      // content.
      return new ActivityDeliveryOrderDetailBinding((LinearLayout) rootView, bottomButtonLayout,
          btnOrderGrabbing, content, iconReceive, iconSend, tvCarInfo, tvDepositAmount,
          tvDepositStatement, tvGoodsInfo, tvLoadTime, tvNetAmount, tvNetAmountStatement, tvNetFee,
          tvReceiveArea, tvReceiveDetailAddress, tvRemark, tvSendArea, tvSendDetailAddress);
    }
    // getResourceName maps the stored id to its package:type/entry name, so the exception names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
