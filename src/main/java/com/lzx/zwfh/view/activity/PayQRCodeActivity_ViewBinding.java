/*
 * Connects PayQRCodeActivity's title back button and btn_pay_for_him to its onClicked method,
 * matching the ids in that method's @OnClick, and detaches both on unbind. Each view is found
 * under the given root, which defaults to the window's decor view. A missing id throws during
 * construction.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class PayQRCodeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PayQRCodeActivity target;

  private View titleBackBtn;

  private View btnPayForHim;

  public PayQRCodeActivity_ViewBinding(PayQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayQRCodeActivity_ViewBinding(final PayQRCodeActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.btn_pay_for_him, "method 'onClicked'");
    btnPayForHim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here. The listeners are cleared so the views stop referring to the
    // activity, and then the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnPayForHim.setOnClickListener(null);
    btnPayForHim = null;

    super.unbind();
  }
}
