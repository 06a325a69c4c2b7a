/*
 * Wires a SimpleOptionAdapter row holder to its layout: the constructor finds the content TextView
 * in the row view and stores it on the holder, and unbind clears that field and the holder
 * reference.
 */
package com.lzx.zwfh.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

public class SimpleOptionAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SimpleOptionAdapter.ItemHolder target;

  @UiThread
  public SimpleOptionAdapter$ItemHolder_ViewBinding(SimpleOptionAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleOptionAdapter.ItemHolder target = this.target;
    // A second call finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
