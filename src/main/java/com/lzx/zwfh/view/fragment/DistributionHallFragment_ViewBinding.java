/*
 * Binds three views of the fragment's root, the start city, the end city and the voice switch, to
 * onClicked through debouncing click listeners, and keeps references so that unbind can detach
 * them.
 */
package com.lzx.zwfh.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

public class DistributionHallFragment_ViewBinding implements Unbinder {
  private DistributionHallFragment target;

  private View view7f0904e0;

  private View view7f090449;

  private View view7f09011b;

  /**
   * findRequiredView throws when an id is missing from source, so the layout must contain all
   * three views.
   */
  public DistributionHallFragment_ViewBinding(final DistributionHallFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_city, "method 'onClicked'");
    view7f0904e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_city, "method 'onClicked'");
    view7f090449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voice_broadcast_switch, "method 'onClicked'");
    view7f09011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0904e0.setOnClickListener(null);
    view7f0904e0 = null;
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
  }
}
