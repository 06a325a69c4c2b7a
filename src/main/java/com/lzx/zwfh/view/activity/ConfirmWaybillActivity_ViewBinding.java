/*
 * ButterKnife binding for the @OnClick handler of ConfirmWaybillActivity. Each of the five views
 * is looked up in the source view and routed to target.onClicked through a debouncing listener, so
 * rapid repeated taps do not fire twice. unbind reverses this for every view before delegating to
 * the base binding.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class ConfirmWaybillActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ConfirmWaybillActivity target;

  private View titleBackBtnView;
  private View checkBoxAllView;
  private View btnSelectLineView;
  private View btnSelectLoadingTimeView;
  private View btnConfirmView;

  public ConfirmWaybillActivity_ViewBinding(ConfirmWaybillActivity target) {
    // Uses the window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmWaybillActivity_ViewBinding(final ConfirmWaybillActivity target, View source) {
    // The base class binds its own views first, then this class adds the click bindings.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names the
    // handler that needed it.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box_all, "method 'onClicked'");
    checkBoxAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_line, "method 'onClicked'");
    btnSelectLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_loading_time, "method 'onClicked'");
    btnSelectLoadingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed and its reference dropped so the views no longer keep the activity
    // reachable.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    checkBoxAllView.setOnClickListener(null);
    checkBoxAllView = null;
    btnSelectLineView.setOnClickListener(null);
    btnSelectLineView = null;
    btnSelectLoadingTimeView.setOnClickListener(null);
    btnSelectLoadingTimeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    // Base bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
