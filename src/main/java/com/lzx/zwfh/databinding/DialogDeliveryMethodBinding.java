/*
 * Holds the views of a delivery-method dialog: a radio group with home-delivery and self-pickup
 * options, a close image and a continue button. Creation runs through inflate, which inflates
 * dialog_delivery_method, or through bind on an existing tree. Either way bind looks up the five
 * children in order and builds the holder only if all are present. The class keeps no selection
 * state; the checked option lives in the widgets themselves.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class DialogDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * Callers can read the chosen option from this group's checked id. The group and both buttons
   * share one layout but are exposed as separate fields.
   */
  @NonNull
  public final RadioGroup deliveryMethodRadioGroup;

  @NonNull
  public final ImageView ivClose;

  /**
   * Like tabSelfTake, found from the root rather than from the group, so bind does not enforce
   * that the button belongs to deliveryMethodRadioGroup.
   */
  @NonNull
  public final RadioButton tabHomeDeliveryService;

  @NonNull
  public final RadioButton tabSelfTake;

  private DialogDeliveryMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinue, @NonNull RadioGroup deliveryMethodRadioGroup,
      @NonNull ImageView ivClose, @NonNull RadioButton tabHomeDeliveryService,
      @NonNull RadioButton tabSelfTake) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.deliveryMethodRadioGroup = deliveryMethodRadioGroup;
    this.ivClose = ivClose;
    this.tabHomeDeliveryService = tabHomeDeliveryService;
    this.tabSelfTake = tabSelfTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from XML are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView keeps inflate and attach as two steps;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryMethodBinding bind(@NonNull View rootView) {
    int id;
    // Five guarded lookups; the first one that returns null ends the block and leaves its id for
    // the message below.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.delivery_method_radio_group;
      RadioGroup deliveryMethodRadioGroup = rootView.findViewById(id);
      if (deliveryMethodRadioGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tab_home_delivery_service;
      RadioButton tabHomeDeliveryService = rootView.findViewById(id);
      if (tabHomeDeliveryService == null) {
        break missingId;
      }

      id = R.id.tab_self_take;
      RadioButton tabSelfTake = rootView.findViewById(id);
      if (tabSelfTake == null) {
        break missingId;
      }

      // Cast to LinearLayout: the layout's top element must be that type or this throws
      // ClassCastException.
      return new DialogDeliveryMethodBinding((LinearLayout) rootView, btnContinue,
          deliveryMethodRadioGroup, ivClose, tabHomeDeliveryService, tabSelfTake);
    }
    // Only a missing view reaches here. Its id is converted to a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
