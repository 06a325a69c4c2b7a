/*
 * Wires a SimpleRoundOptionAdapter row holder to its layout: the constructor finds the content
 * TextView and the line divider view in the row and stores both on the holder, and unbind nulls
 * them and the holder reference.
 */
package com.lzx.zwfh.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

public class SimpleRoundOptionAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SimpleRoundOptionAdapter.ItemHolder target;

  @UiThread
  public SimpleRoundOptionAdapter$ItemHolder_ViewBinding(SimpleRoundOptionAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleRoundOptionAdapter.ItemHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.line = null;
  }
}
