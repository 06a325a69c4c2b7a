/*
 * Binds the activity_all_waybill layout, a LinearLayout holding a DachshundTabLayout and a
 * ViewPager, and exposes both as final fields. Instances come only from bind, which inflate also
 * uses; it requires both ids and reports the first missing one by resource name.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.lzx.zwfh.R;

public final class ActivityAllWaybillBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DachshundTabLayout tabLayout;

  /**
   * The pager and tab layout are only located here; this class does not link them to each other.
   */
  public final ViewPager viewpager;

  private ActivityAllWaybillBinding(LinearLayout rootView, DachshundTabLayout tabLayout,
      ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Receives the inflated root, not the parent, because attaching was done separately above.
    return bind(root);
  }

  @NonNull
  public static ActivityAllWaybillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tab_layout;
      DachshundTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; e.g. a tree lacking viewpager breaks out with id =
      // R.id.viewpager.
      return new ActivityAllWaybillBinding((LinearLayout) rootView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
