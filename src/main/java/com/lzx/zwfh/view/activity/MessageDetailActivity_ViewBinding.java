/*
 * Binds the title bar's back button to MessageDetailActivity.onClicked after the parent class's
 * own bindings, and unbind detaches it.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class MessageDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MessageDetailActivity target;

  private View titleBackButton;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws when the layout lacks title_back_btn.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listener and view reference are dropped before the parent class unbinds.
    titleBackButton.setOnClickListener(null);
    titleBackButton = null;

    super.unbind();
  }
}
