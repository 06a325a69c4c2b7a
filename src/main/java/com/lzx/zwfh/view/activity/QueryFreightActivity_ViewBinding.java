/*
 * Butter Knife binding for the freight query screen: it looks up the back, swap, send-city,
 * receive-city and query views and sends every click to the activity's single onClicked, which
 * branches on the view id. The views are kept in fields only so unbind can detach their listeners
 * and drop the references. Calling unbind a second time throws.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class QueryFreightActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private QueryFreightActivity target;

  private View titleBackBtn;

  private View btnReverse;

  private View tvSendCity;

  private View tvReceiveCity;

  private View btnQuery;

  @UiThread
  public QueryFreightActivity_ViewBinding(QueryFreightActivity target) {
    // Binds against the whole window decor view, so the five ids are searched across the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryFreightActivity_ViewBinding(final QueryFreightActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with an error naming the method that needs the
    // view.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // The debounced listener ignores clicks that arrive while a previous click is still pending,
    // so a double tap does not send two fee requests or start the swap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reverse, "method 'onClicked'");
    btnReverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_city, "method 'onClicked'");
    tvSendCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_city, "method 'onClicked'");
    tvReceiveCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClicked'");
    btnQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are nulled, so these views no longer call into
    // the released activity.
    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnReverse.setOnClickListener(null);
    btnReverse = null;
    tvSendCity.setOnClickListener(null);
    tvSendCity = null;
    tvReceiveCity.setOnClickListener(null);
    tvReceiveCity = null;
    btnQuery.setOnClickListener(null);
    btnQuery = null;

    super.unbind();
  }
}
