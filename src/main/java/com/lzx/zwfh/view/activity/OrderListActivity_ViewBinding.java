/*
 * Binds the back button of OrderListActivity to its onViewClicked method through a debouncing
 * listener, and removes that binding again in unbind.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class OrderListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private OrderListActivity target;

    private View titleBackBtn;

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity target) {
      // Without an explicit source view, the window's decor view is the root searched for the
      // bound views.
      this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
      super(target, source);

      this.target = target;

      View view;
      // findRequiredView fails with the given description if the source has no title_back_btn.
      view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onViewClicked'");
      titleBackBtn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind throws, because target is cleared on the first call. The click listener
      // and view reference are released before the base class unbinds its own views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      titleBackBtn.setOnClickListener(null);
      titleBackBtn = null;

      super.unbind();
    }
  }
