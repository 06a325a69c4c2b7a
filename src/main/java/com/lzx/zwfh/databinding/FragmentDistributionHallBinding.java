/*
 * Binds the fragment_distribution_hall layout, a LinearLayout root, to typed fields for a title
 * FrameLayout, start and end city ClickTextViews, a CheckImageView switch and a
 * RefreshRecyclerView. Both inflate overloads go through bind, which looks up the five children in
 * a fixed order and returns a binding only when all exist. The binding stores references only and
 * gives no behaviour to any of them.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.CheckImageView;
import com.solteza.base.widget.ClickTextView;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;

public final class FragmentDistributionHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckImageView btnVoiceBroadcastSwitch;

  /**
   * Typed as the RefreshRecyclerView widget, so the layout must declare that class at
   * recycler_view. A plain RecyclerView there would fail the cast in bind.
   */
  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ClickTextView tvEndCity;

  @NonNull
  public final ClickTextView tvStartCity;

  private FragmentDistributionHallBinding(@NonNull LinearLayout rootView,
      @NonNull CheckImageView btnVoiceBroadcastSwitch, @NonNull RefreshRecyclerView recyclerView,
      @NonNull FrameLayout titleLayout, @NonNull ClickTextView tvEndCity,
      @NonNull ClickTextView tvStartCity) {
    this.rootView = rootView;
    this.btnVoiceBroadcastSwitch = btnVoiceBroadcastSwitch;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvEndCity = tvEndCity;
    this.tvStartCity = tvStartCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributionHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the root are not turned into layout params and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributionHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_distribution_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistributionHallBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the exception after the block names the view that was
    // missing. With tv_end_city and tv_start_city both gone, tv_end_city is reported.
    missingId: {
      id = R.id.btn_voice_broadcast_switch;
      CheckImageView btnVoiceBroadcastSwitch = (CheckImageView) rootView.findViewById(id);
      if (btnVoiceBroadcastSwitch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RefreshRecyclerView recyclerView = (RefreshRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = (FrameLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      ClickTextView tvEndCity = (ClickTextView) rootView.findViewById(id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      ClickTextView tvStartCity = (ClickTextView) rootView.findViewById(id);
      if (tvStartCity == null) {
        break missingId;
      }

      return new FragmentDistributionHallBinding((LinearLayout) rootView, btnVoiceBroadcastSwitch,
          recyclerView, titleLayout, tvEndCity, tvStartCity);
    }
    // Only reached through a break; the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
