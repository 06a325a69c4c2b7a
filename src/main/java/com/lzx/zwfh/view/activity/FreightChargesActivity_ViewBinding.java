/*
 * Connects an FreightChargesActivity's back button and month selector to its onClicked handler.
 * After the base binding runs, each id is looked up in the source view and must exist. It is kept
 * in a field and given a debouncing listener that passes the tapped view to onClicked, which
 * branches on the id.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class FreightChargesActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private FreightChargesActivity target;

  private View titleBackBtn;

  private View btnSelectTime;

  @UiThread
  public FreightChargesActivity_ViewBinding(FreightChargesActivity target) {
    // With only the activity given, the ids are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightChargesActivity_ViewBinding(final FreightChargesActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.btn_select_time, "method 'onClicked'");
    btnSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled first, so a second unbind throws; both listeners are cleared before the
    // base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnSelectTime.setOnClickListener(null);
    btnSelectTime = null;

    super.unbind();
  }
}
