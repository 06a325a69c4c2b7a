/*
 * Binds the title-bar views of BaseTitleNoAutoSizeActivity by id and clears them again. The
 * one-argument constructor uses the window's decor view as source. The two-argument constructor
 * fills the six fields and throws if a view is missing or of the wrong type. unbind nulls those
 * fields and throws on a second call.
 */
package com.solteza.base.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solteza.base.R;

public class BaseTitleNoAutoSizeActivity_ViewBinding implements Unbinder {
  private BaseTitleNoAutoSizeActivity target;

  @UiThread
  public BaseTitleNoAutoSizeActivity_ViewBinding(BaseTitleNoAutoSizeActivity target) {
    // The decor view holds these ids only after the base layout is the content view, so this must
    // run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTitleNoAutoSizeActivity_ViewBinding(BaseTitleNoAutoSizeActivity target, View source) {
    this.target = target;

    // The string names the field in the exception message when the lookup or type check fails.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.titleRightBtn = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTitleNoAutoSizeActivity target = this.target;
    // target is cleared on the first unbind, so repeating the call fails here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.tvTitle = null;
    target.rightIcon = null;
    target.rightText = null;
    target.titleRightBtn = null;
    target.line = null;
  }
}
