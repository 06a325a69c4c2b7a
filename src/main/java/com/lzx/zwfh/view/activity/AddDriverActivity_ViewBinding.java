/*
 * ButterKnife binding for AddDriverActivity. The constructor finds the back, select-line and add
 * views in the given root and routes their clicks to onClicked. unbind removes those listeners and
 * drops the references. The one-argument constructor uses the window's decor view as the root.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class AddDriverActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AddDriverActivity target;

  private View titleBackBtnView;
  private View btnSelectLineView;
  private View btnAddView;

  public AddDriverActivity_ViewBinding(AddDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDriverActivity_ViewBinding(final AddDriverActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the text names onClicked
    // in that error. DebouncingOnClickListener suppresses rapid repeat clicks before calling
    // doClick.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtnView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast. Nulling target first marks the binding as released before the
    // views are cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    btnSelectLineView.setOnClickListener(null);
    btnSelectLineView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;

    super.unbind();
  }
}
