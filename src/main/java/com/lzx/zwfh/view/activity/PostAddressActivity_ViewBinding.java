/*
 * Wires PostAddressActivity's title back and title right buttons to its onClicked handler, which
 * either finishes or opens the add-address screen, and unwires them on unbind. Each id is looked
 * up under the root (the decor view by default), and a missing id throws while binding.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class PostAddressActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PostAddressActivity target;

  private View titleBackBtn;

  private View titleRightBtn;

  public PostAddressActivity_ViewBinding(PostAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostAddressActivity_ViewBinding(final PostAddressActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.title_right_btn, "method 'onClicked'");
    titleRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws because target is already null. Both listeners are cleared before
    // the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    titleRightBtn.setOnClickListener(null);
    titleRightBtn = null;

    super.unbind();
  }
}
