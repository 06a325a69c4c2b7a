/*
 * Binds the loading_view of SplashActivity's layout into its loadingView field, looking it up in
 * the decor view when the one-argument constructor is used. findRequiredView fails if the view is
 * missing; unbind clears the field and throws IllegalStateException if called a second time.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

public class SplashActivity_ViewBinding implements Unbinder {

  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
  }
}
