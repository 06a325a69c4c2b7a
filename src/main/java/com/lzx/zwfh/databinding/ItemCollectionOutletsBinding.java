/*
 * Binds the item_collection_outlets layout to a root LinearLayout, an ImageView and five
 * TextViews, one of which is named as a button but is typed and cast as a TextView. Inflation and
 * binding follow one path: inflate builds the tree, bind looks up all six children in turn, and
 * the private constructor runs only when none is missing. The fields are final, so a binding stays
 * tied to the one view tree it was built from.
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

public final class ItemCollectionOutletsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout may use TextView or any subclass for btn_operate; any
   * other type fails the cast in bind.
   */
  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvNamePhone;

  private ItemCollectionOutletsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOperate,
      @NonNull ImageView ivNavigation, @NonNull TextView tvAddress,
      @NonNull TextView tvBusinessHours, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvNamePhone) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.ivNavigation = ivNavigation;
    this.tvAddress = tvAddress;
    this.tvBusinessHours = tvBusinessHours;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvNamePhone = tvNamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only informs layout params; the optional addView
    // after it is the single point where the root joins the parent.
    View root = inflater.inflate(R.layout.item_collection_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionOutletsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_operate;
      TextView btnOperate = (TextView) rootView.findViewById(id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      // This is the only lookup cast to ImageView; a view with this id whose type is outside the
      // ImageView hierarchy raises ClassCastException rather than the missing-view error.
      ImageView ivNavigation = (ImageView) rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_hours;
      TextView tvBusinessHours = (TextView) rootView.findViewById(id);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = (TextView) rootView.findViewById(id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = (TextView) rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      return new ItemCollectionOutletsBinding((LinearLayout) rootView, btnOperate, ivNavigation,
          tvAddress, tvBusinessHours, tvDeliveryFee, tvNamePhone);
    }
    // Reached only through a break, so id is the first of the six ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
