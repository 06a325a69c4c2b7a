/*
 * Binds CollectionOutletsActivity.onClicked to the back button in the given root view through a
 * debouncing click listener, and clears that listener in unbind. The one-argument constructor uses
 * the window's decor view as the root.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class CollectionOutletsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CollectionOutletsActivity target;

  private View titleBackBtn;

  @UiThread
  public CollectionOutletsActivity_ViewBinding(CollectionOutletsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionOutletsActivity_ViewBinding(final CollectionOutletsActivity target, View source) {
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
  }

  @Override
  public void unbind() {
    // A second call throws because target has already been cleared. The click listener is removed
    // before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;

    super.unbind();
  }
}
