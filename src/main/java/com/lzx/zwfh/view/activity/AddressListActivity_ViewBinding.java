/*
 * Connects the title back button and the add button of an AddressListActivity view tree to its
 * onClicked method, and disconnects them on unbind. Both clicks go through debouncing listeners,
 * and the base class constructor runs first.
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
public class AddressListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AddressListActivity target;

  private View titleBackBtn;

  private View btnAdd;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Uses the window's decor view as the root in which both views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the text names the bound method for that error.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClicked'");
    btnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; otherwise listeners and view references are cleared before the base
    // class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnAdd.setOnClickListener(null);
    btnAdd = null;

    super.unbind();
  }
}
