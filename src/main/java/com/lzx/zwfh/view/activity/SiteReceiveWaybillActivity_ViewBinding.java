/*
 * Connects the title bar's back button to SiteReceiveWaybillActivity.onViewClicked, on top of the
 * bindings the base title-activity binding sets up. The one-argument constructor searches the
 * activity's decor view. unbind detaches the listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class SiteReceiveWaybillActivity_ViewBinding extends BaseTitleActivity_ViewBinding {

  private SiteReceiveWaybillActivity target;

  private View mBtnBack;

  public SiteReceiveWaybillActivity_ViewBinding(SiteReceiveWaybillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiteReceiveWaybillActivity_ViewBinding(final SiteReceiveWaybillActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onViewClicked'");
    mBtnBack = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before passing the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    mBtnBack.setOnClickListener(null);
    mBtnBack = null;

    super.unbind();
  }
}
