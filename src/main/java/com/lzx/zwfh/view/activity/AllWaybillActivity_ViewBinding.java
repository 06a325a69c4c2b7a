/*
 * Links the title back button of an AllWaybillActivity view tree to onViewClicked through a
 * debouncing listener, and removes that link on unbind.
 */
package com.lzx.zwfh.view.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

@SuppressLint("All")
public class AllWaybillActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AllWaybillActivity target;

  private View titleBackBtn;

  @UiThread
  public AllWaybillActivity_ViewBinding(AllWaybillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllWaybillActivity_ViewBinding(final AllWaybillActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onViewClicked'");
    titleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws; the first call clears the listener and view reference before the
    // base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;

    super.unbind();
  }
}
