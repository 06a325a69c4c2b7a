/*
 * Binds the fragment_driver_home layout, a LinearLayout root, to typed fields for a scan
 * ImageView, a title FrameLayout, three ClickTextViews and a fragment_container FrameLayout.
 * Callers inflate through either overload or pass an existing view to bind, which resolves the six
 * children in order and builds the binding only if none is missing. Some ids, such as btn_scan and
 * title_layout, also appear in other bindings, but each binding looks them up only under its own
 * root.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.ClickTextView;
import com.lzx.zwfh.R;

public final class FragmentDriverHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id as the ClickTextView in FragmentDirverHomeBinding. Here the layout must declare an
   * ImageView or the cast in bind throws.
   */
  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ClickTextView tvAllWaybill;

  @NonNull
  public final ClickTextView tvDispatchCar;

  @NonNull
  public final ClickTextView tvWaitConfirm;

  private FragmentDriverHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnScan,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout titleLayout,
      @NonNull ClickTextView tvAllWaybill, @NonNull ClickTextView tvDispatchCar,
      @NonNull ClickTextView tvWaitConfirm) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.fragmentContainer = fragmentContainer;
    this.titleLayout = titleLayout;
    this.tvAllWaybill = tvAllWaybill;
    this.tvDispatchCar = tvDispatchCar;
    this.tvWaitConfirm = tvWaitConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means a true attachToParent with a
    // null parent throws at addView, not inside the inflater.
    View root = inflater.inflate(R.layout.fragment_driver_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverHomeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id set to the failing lookup lets the code below report exactly that view.
    // If tv_all_waybill and tv_wait_confirm are both absent, only tv_all_waybill appears in the
    // message.
    missingId: {
      id = R.id.btn_scan;
      ImageView btnScan = (ImageView) rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = (FrameLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_waybill;
      ClickTextView tvAllWaybill = (ClickTextView) rootView.findViewById(id);
      if (tvAllWaybill == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_car;
      ClickTextView tvDispatchCar = (ClickTextView) rootView.findViewById(id);
      if (tvDispatchCar == null) {
        break missingId;
      }

      id = R.id.tv_wait_confirm;
      ClickTextView tvWaitConfirm = (ClickTextView) rootView.findViewById(id);
      if (tvWaitConfirm == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // LinearLayout still ends in ClassCastException here even when all children are present.
      return new FragmentDriverHomeBinding((LinearLayout) rootView, btnScan, fragmentContainer,
          titleLayout, tvAllWaybill, tvDispatchCar, tvWaitConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
