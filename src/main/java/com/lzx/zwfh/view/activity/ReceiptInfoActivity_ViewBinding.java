/*
 * Butter Knife binding for the receipt screen; it connects only the back button to the activity's
 * onClicked and detaches it again in unbind, which may run once.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class ReceiptInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ReceiptInfoActivity target;

  private View titleBackBtn;

  @UiThread
  public ReceiptInfoActivity_ViewBinding(ReceiptInfoActivity target) {
    // Looks up the back button anywhere in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptInfoActivity_ViewBinding(final ReceiptInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // Debounced, so repeat taps that come before the first click is dispatched are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;

    super.unbind();
  }
}
