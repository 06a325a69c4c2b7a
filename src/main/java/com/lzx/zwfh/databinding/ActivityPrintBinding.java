/*
 * Gives typed access to the fifteen views of the activity_print layout under a NestedScrollView
 * root. They are text and image views for waybill, sender, receiver, price, signing-time, code and
 * signature content. inflate builds and optionally attaches the tree, then passes its root to
 * bind. bind resolves each required id in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find. All fields are final, so the instance
 * stays tied to one view tree.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityPrintBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView goodInfo;

  @NonNull
  public final ImageView ivAutograph;

  @NonNull
  public final ImageView longCode;

  @NonNull
  public final TextView pirces;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final TextView receiveName;

  @NonNull
  public final TextView receivePhone;

  @NonNull
  public final TextView sendName;

  @NonNull
  public final TextView sendPirces;

  @NonNull
  public final TextView tvSigningTime;

  @NonNull
  public final TextView waybillNo;

  @NonNull
  public final TextView waybillNumber;

  @NonNull
  public final TextView waybillSendReceive;

  /**
   * The arguments are passed in the same order as the lookups in bind. Swapping two views of the
   * same type here would compile but bind the wrong widget.
   */
  private ActivityPrintBinding(@NonNull NestedScrollView rootView, @NonNull TextView goodInfo,
      @NonNull ImageView ivAutograph, @NonNull ImageView longCode, @NonNull TextView pirces,
      @NonNull ImageView qrCode, @NonNull TextView receiveAddress, @NonNull TextView receiveName,
      @NonNull TextView receivePhone, @NonNull TextView sendName, @NonNull TextView sendPirces,
      @NonNull TextView tvSigningTime, @NonNull TextView waybillNo,
      @NonNull TextView waybillNumber, @NonNull TextView waybillSendReceive) {
    this.rootView = rootView;
    this.goodInfo = goodInfo;
    this.ivAutograph = ivAutograph;
    this.longCode = longCode;
    this.pirces = pirces;
    this.qrCode = qrCode;
    this.receiveAddress = receiveAddress;
    this.receiveName = receiveName;
    this.receivePhone = receivePhone;
    this.sendName = sendName;
    this.sendPirces = sendPirces;
    this.tvSigningTime = tvSigningTime;
    this.waybillNo = waybillNo;
    this.waybillNumber = waybillNumber;
    this.waybillSendReceive = waybillSendReceive;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The caller must add getRoot() to a container
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the NestedScrollView root that bind and
    // its cast expect.
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    if (attachToParent) {
      // parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked in alphabetical order of their names, from good_info to
    // waybill_send_receive. If several views are missing, the error reports the first one
    // alphabetically.
    missingId: {
      id = R.id.good_info;
      TextView goodInfo = rootView.findViewById(id);
      if (goodInfo == null) {
        break missingId;
      }

      // findViewById is generic, so assigning to ImageView casts the result. A view with this id
      // but of another type fails with ClassCastException, not with the missing-view message.
      id = R.id.iv_autograph;
      ImageView ivAutograph = rootView.findViewById(id);
      if (ivAutograph == null) {
        break missingId;
      }

      id = R.id.long_code;
      ImageView longCode = rootView.findViewById(id);
      if (longCode == null) {
        break missingId;
      }

      // The id name is used exactly as it is spelled in the layout, so renaming it in the layout
      // breaks this lookup at runtime.
      id = R.id.pirces;
      TextView pirces = rootView.findViewById(id);
      if (pirces == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.receive_address;
      TextView receiveAddress = rootView.findViewById(id);
      if (receiveAddress == null) {
        break missingId;
      }

      id = R.id.receive_name;
      TextView receiveName = rootView.findViewById(id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.receive_phone;
      TextView receivePhone = rootView.findViewById(id);
      if (receivePhone == null) {
        break missingId;
      }

      id = R.id.send_name;
      TextView sendName = rootView.findViewById(id);
      if (sendName == null) {
        break missingId;
      }

      id = R.id.send_pirces;
      TextView sendPirces = rootView.findViewById(id);
      if (sendPirces == null) {
        break missingId;
      }

      // Like every lookup here, a null result jumps out of the block at once and skips the
      // remaining ids.
      id = R.id.tv_signing_time;
      TextView tvSigningTime = rootView.findViewById(id);
      if (tvSigningTime == null) {
        break missingId;
      }

      id = R.id.waybill_no;
      TextView waybillNo = rootView.findViewById(id);
      if (waybillNo == null) {
        break missingId;
      }

      id = R.id.waybill_number;
      TextView waybillNumber = rootView.findViewById(id);
      if (waybillNumber == null) {
        break missingId;
      }

      id = R.id.waybill_send_receive;
      TextView waybillSendReceive = rootView.findViewById(id);
      if (waybillSendReceive == null) {
        break missingId;
      }

      // The root cast succeeds only if the view passed to bind is the layout's NestedScrollView
      // root.
      return new ActivityPrintBinding((NestedScrollView) rootView, goodInfo, ivAutograph, longCode,
          pirces, qrCode, receiveAddress, receiveName, receivePhone, sendName, sendPirces,
          tvSigningTime, waybillNo, waybillNumber, waybillSendReceive);
    }
    // Resolves the saved numeric id to its resource name so that the exception message points to
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
