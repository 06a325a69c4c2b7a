/*
 * Binds the account book screen's back button to ShipperMineAccountBookActivity.onClicked with a
 * debouncing listener; when no view is given, the window's decor view is searched. unbind drops
 * the listener and the target, and throws if the bindings were already cleared, before the base
 * binding unbinds.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class ShipperMineAccountBookActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ShipperMineAccountBookActivity target;

  private View titleBackBtn;

  public ShipperMineAccountBookActivity_ViewBinding(ShipperMineAccountBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipperMineAccountBookActivity_ViewBinding(ShipperMineAccountBookActivity target,
      View source) {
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
  }

  @Override
  public void unbind() {
    // A null target marks a binding that has already been unbound.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;

    super.unbind();
  }
}
