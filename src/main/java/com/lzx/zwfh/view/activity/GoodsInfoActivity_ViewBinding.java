/*
 * Wires the back and continue buttons of GoodsInfoActivity to its onClicked method and undoes that
 * wiring on unbind. Both views are looked up as required views in the source hierarchy. Each gets
 * a DebouncingOnClickListener that forwards the clicked view, so onClicked tells the two apart by
 * id.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class GoodsInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private GoodsInfoActivity target;

  private View titleBackBtn;

  private View btnContinue;

  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onClicked'");
    btnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null. Listeners and view references are
    // dropped before the base class unbinds its own bindings.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnContinue.setOnClickListener(null);
    btnContinue = null;

    super.unbind();
  }
}
