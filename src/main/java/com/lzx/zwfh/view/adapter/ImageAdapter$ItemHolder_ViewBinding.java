/*
 * Binds an image item holder to its views: the constructor looks up the image and the delete
 * button by id in the row and stores them in the holder's fields, and unbind clears those fields.
 * ButterKnife's required-view lookups throw if an id is absent.
 */
package com.lzx.zwfh.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

public class ImageAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ItemHolder target;

  @UiThread
  public ImageAdapter$ItemHolder_ViewBinding(ImageAdapter.ItemHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.btnDelete = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.btnDelete = null;
  }
}
