/*
 * Wires the title back button of MineQRCodeActivity to its onClicked method through a debouncing
 * click listener, looking the view up in the window's decor view when no source view is given.
 * unbind removes the listener, drops the view reference and throws if called a second time.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class MineQRCodeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MineQRCodeActivity target;

  private View titleBackView;

  public MineQRCodeActivity_ViewBinding(MineQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineQRCodeActivity_ViewBinding(final MineQRCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at bind time if the layout has no title_back_btn.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
