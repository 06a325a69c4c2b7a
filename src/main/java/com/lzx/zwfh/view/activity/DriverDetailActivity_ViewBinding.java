/*
 * Wires four views of DriverDetailActivity's layout to its onClicked method and undoes that wiring
 * in unbind. The constructor looks each view up by id, keeps it in a field and installs a
 * debouncing listener that forwards the clicked view. unbind may run only once: it clears target
 * first so a second call throws, and hands over to the base binding last.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;
import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;

/**
 * Binds the clicks of btn_delete, btn_historical_waybill, btn_line_grouping, title_back_btn of
 * DriverDetailActivity, in the shape of the other *_ViewBinding classes.
 */
public class DriverDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DriverDetailActivity target;

  private View titleBackBtn;

  private View btnDelete;

  private View btnLineGrouping;

  private View btnHistoricalWaybill;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public DriverDetailActivity_ViewBinding(DriverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverDetailActivity_ViewBinding(final DriverDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the id and "method 'onClicked'", when
    // source has no such view.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // DebouncingOnClickListener shares one enabled flag across listeners, so clicks arriving in
    // quick succession reach onClicked once until the flag is reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClicked'");
    btnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_line_grouping, "method 'onClicked'");
    btnLineGrouping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_historical_waybill, "method 'onClicked'");
    btnHistoricalWaybill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverDetailActivity target = this.target;
    // A second unbind fails here instead of clearing already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its field is nulled; otherwise the view would keep the
    // listener, and through it the activity, with no field left to clear it.
    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnDelete.setOnClickListener(null);
    btnDelete = null;
    btnLineGrouping.setOnClickListener(null);
    btnLineGrouping = null;
    btnHistoricalWaybill.setOnClickListener(null);
    btnHistoricalWaybill = null;

    // The base class's bindings are released after this class's own.
    super.unbind();
  }
}
