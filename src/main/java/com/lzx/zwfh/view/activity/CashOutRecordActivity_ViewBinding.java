/*
 * Connects CashOutRecordActivity.onClicked to the back button and the filter button found in the
 * given root view, and removes both listeners in unbind. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class CashOutRecordActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CashOutRecordActivity target;

  private View titleBackBtn;

  private View btnFilter;

  @UiThread
  public CashOutRecordActivity_ViewBinding(CashOutRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutRecordActivity_ViewBinding(final CashOutRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the string names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // The debouncing listener forwards each accepted click to onClicked with the clicked view,
    // which picks its action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onClicked'");
    btnFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnFilter.setOnClickListener(null);
    btnFilter = null;

    super.unbind();
  }
}
