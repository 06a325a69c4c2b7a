/*
 * Butter Knife view binding for the publish success screen: it finds the back, view-details and
 * publish-again views under the given root and routes their clicks to the activity's onClicked.
 * The constructor wires everything, and unbind reverses it exactly once; a second unbind throws.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class PublishSuccessActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PublishSuccessActivity target;

  private View titleBackBtn;

  private View btnViewDetail;

  private View btnAgain;

  @UiThread
  public PublishSuccessActivity_ViewBinding(PublishSuccessActivity target) {
    // Uses the window's decor view as the root, so the three ids must exist somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishSuccessActivity_ViewBinding(final PublishSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the method that
    // needed the view in that error.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // The debounced listener drops repeat clicks that arrive before the previous one is
    // dispatched, so a double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_detail, "method 'onClicked'");
    btnViewDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_again, "method 'onClicked'");
    btnAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnViewDetail.setOnClickListener(null);
    btnViewDetail = null;
    btnAgain.setOnClickListener(null);
    btnAgain = null;

    // The superclass unbind runs after this class has released its own views.
    super.unbind();
  }
}
