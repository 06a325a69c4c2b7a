/*
 * Inflates or wraps the activity_vehicle_authentication layout and keeps its LinearLayout root
 * plus eleven child views as typed final fields: three ClickLinearLayouts, three ImageViews, one
 * EditText and four TextViews. Either inflate overload passes the new root to bind, which looks up
 * each id in a fixed order and calls the private constructor only when none is missing. Otherwise
 * it throws a NullPointerException naming the first absent id. The references are set once and
 * never change.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickLinearLayout;
import com.lzx.zwfh.R;

public final class ActivityVehicleAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as ClickLinearLayout, so the layout must declare this id with that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final ClickLinearLayout btnOrcVehicleLicenseBack;

  @NonNull
  public final ClickLinearLayout btnOrcVehicleLicenseFront;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ClickLinearLayout btnTransportLicense;

  @NonNull
  public final EditText editTransportNo;

  @NonNull
  public final ImageView ivTransportLicense;

  @NonNull
  public final ImageView ivVehicleLicenseBack;

  @NonNull
  public final ImageView ivVehicleLicenseFront;

  @NonNull
  public final TextView tvAuthenticationStatus;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvOwner;

  /**
   * Private, so only bind can call it, after checking every argument for null. The parameter order
   * must match the argument order used in bind.
   */
  private ActivityVehicleAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ClickLinearLayout btnOrcVehicleLicenseBack,
      @NonNull ClickLinearLayout btnOrcVehicleLicenseFront, @NonNull TextView btnSubmit,
      @NonNull ClickLinearLayout btnTransportLicense, @NonNull EditText editTransportNo,
      @NonNull ImageView ivTransportLicense, @NonNull ImageView ivVehicleLicenseBack,
      @NonNull ImageView ivVehicleLicenseFront, @NonNull TextView tvAuthenticationStatus,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvOwner) {
    this.rootView = rootView;
    this.btnOrcVehicleLicenseBack = btnOrcVehicleLicenseBack;
    this.btnOrcVehicleLicenseFront = btnOrcVehicleLicenseFront;
    this.btnSubmit = btnSubmit;
    this.btnTransportLicense = btnTransportLicense;
    this.editTransportNo = editTransportNo;
    this.ivTransportLicense = ivTransportLicense;
    this.ivVehicleLicenseBack = ivVehicleLicenseBack;
    this.ivVehicleLicenseFront = ivVehicleLicenseFront;
    this.tvAuthenticationStatus = tvAuthenticationStatus;
    this.tvLicensePlate = tvLicensePlate;
    this.tvOwner = tvOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so views resolve under the same root either way.
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    // The checks run in field order, and id always holds the id just looked up. For example, if
    // btn_submit and tv_owner are both absent, the exception names btn_submit, because its check
    // comes earlier.
    missingId: {
      id = R.id.btn_orc_vehicle_license_back;
      // If this id exists but belongs to a view of another class, the cast throws
      // ClassCastException rather than the NullPointerException below.
      ClickLinearLayout btnOrcVehicleLicenseBack = (ClickLinearLayout) rootView.findViewById(id);
      if (btnOrcVehicleLicenseBack == null) {
        break missingId;
      }

      id = R.id.btn_orc_vehicle_license_front;
      ClickLinearLayout btnOrcVehicleLicenseFront = (ClickLinearLayout) rootView.findViewById(id);
      if (btnOrcVehicleLicenseFront == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_transport_license;
      ClickLinearLayout btnTransportLicense = (ClickLinearLayout) rootView.findViewById(id);
      if (btnTransportLicense == null) {
        break missingId;
      }

      id = R.id.edit_transport_no;
      EditText editTransportNo = (EditText) rootView.findViewById(id);
      if (editTransportNo == null) {
        break missingId;
      }

      id = R.id.iv_transport_license;
      ImageView ivTransportLicense = (ImageView) rootView.findViewById(id);
      if (ivTransportLicense == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_back;
      ImageView ivVehicleLicenseBack = (ImageView) rootView.findViewById(id);
      if (ivVehicleLicenseBack == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_front;
      ImageView ivVehicleLicenseFront = (ImageView) rootView.findViewById(id);
      if (ivVehicleLicenseFront == null) {
        break missingId;
      }

      id = R.id.tv_authentication_status;
      TextView tvAuthenticationStatus = (TextView) rootView.findViewById(id);
      if (tvAuthenticationStatus == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = (TextView) rootView.findViewById(id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = (TextView) rootView.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      // The layout's outermost view must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityVehicleAuthenticationBinding((LinearLayout) rootView,
          btnOrcVehicleLicenseBack, btnOrcVehicleLicenseFront, btnSubmit, btnTransportLicense,
          editTransportNo, ivTransportLicense, ivVehicleLicenseBack, ivVehicleLicenseFront,
          tvAuthenticationStatus, tvLicensePlate, tvOwner);
    }
    // Resolves the failed id to its package:type/entry resource name for the message, for example
    // com.lzx.zwfh:id/tv_owner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
