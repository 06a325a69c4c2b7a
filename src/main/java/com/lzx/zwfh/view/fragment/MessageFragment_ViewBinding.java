package com.lzx.zwfh.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

/**
 * Binds the clicks of btn_logistics_message, btn_system_message of MessageFragment, in the shape
 * of the other *_ViewBinding classes.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View btnLogisticsMessage;

  private View btnSystemMessage;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_logistics_message, "method 'onClicked'");
    btnLogisticsMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_system_message, "method 'onClicked'");
    btnSystemMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnLogisticsMessage.setOnClickListener(null);
    btnLogisticsMessage = null;
    btnSystemMessage.setOnClickListener(null);
    btnSystemMessage = null;
  }
}
