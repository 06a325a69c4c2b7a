/*
 * Binds PaySuccessActivity's title back, view-detail and again buttons to its onClicked handler,
 * and removes them on unbind. Construction looks up each id under the root view (the decor view by
 * default), keeps each view and sets a debouncing listener that forwards the clicked view. The
 * handler then tells the buttons apart by id.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class PaySuccessActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PaySuccessActivity target;

  private View titleBackBtn;

  private View btnViewDetail;

  private View btnAgain;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, naming the bound method in its message, if the id is missing. A
    // layout lacking any of the three buttons therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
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
    // Nulling target first turns a repeated unbind into an exception. Each view's listener is
    // removed before its reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnViewDetail.setOnClickListener(null);
    btnViewDetail = null;
    btnAgain.setOnClickListener(null);
    btnAgain = null;

    super.unbind();
  }
}
