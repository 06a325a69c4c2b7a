/*
 * Attaches four views in the value-added services layout (back, continue, collection type and the
 * receipt switch) to ValueAddedServicesActivity.onClicked through debouncing click listeners. Each
 * view is kept in a field so unbind can remove its listener. unbind clears target first, so a
 * second call throws, then detaches all four views and hands over to the base binding.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class ValueAddedServicesActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ValueAddedServicesActivity target;

  private View titleBackBtnView;
  private View btnContinueView;
  private View btnCollectionTypeView;
  private View switchNeedSendBackView;

  public ValueAddedServicesActivity_ViewBinding(ValueAddedServicesActivity target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public ValueAddedServicesActivity_ViewBinding(final ValueAddedServicesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onClicked'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection_type, "method 'onClicked'");
    btnCollectionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Switch taps are also sent to onClicked, where the activity reads isChecked and stores it in
    // the bean.
    view = Utils.findRequiredView(source, R.id.switch_need_send_back, "method 'onClicked'");
    switchNeedSendBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnCollectionTypeView.setOnClickListener(null);
    btnCollectionTypeView = null;
    switchNeedSendBackView.setOnClickListener(null);
    switchNeedSendBackView = null;

    super.unbind();
  }
}
