/*
 * Binds the item_home_banner layout, whose root FrameLayout is exposed twice, as getRoot and as
 * bannerLayout. bind casts the root first, then looks up the banner view and the indicator by id.
 * It throws, naming the first one missing, if either is absent.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kelin.banner.view.BannerView;
import com.solteza.base.widget.MyIndicator;
import com.lzx.zwfh.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final BannerView homeBannerView;

  @NonNull
  public final MyIndicator indicator;

  /**
   * rootView and bannerLayout receive the same object from bind.
   */
  private ItemHomeBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerLayout,
      @NonNull BannerView homeBannerView, @NonNull MyIndicator indicator) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.homeBannerView = homeBannerView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as bannerLayout, so no lookup is needed. This cast runs before any
      // findViewById, so a root of another type fails with ClassCastException before missing
      // children are checked.
      FrameLayout bannerLayout = (FrameLayout) rootView;

      id = R.id.home_banner_view;
      BannerView homeBannerView = rootView.findViewById(id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MyIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the first one has passed.
      return new ItemHomeBannerBinding((FrameLayout) rootView, bannerLayout, homeBannerView,
          indicator);
    }
    // With homeBannerView found and indicator missing, id is R.id.indicator here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
