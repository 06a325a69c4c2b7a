package com.lzx.zwfh.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

/**
 * Binds the clicks of btn_confirm, check_box_all of InvoiceOrderFragment, in the shape of the
 * other *_ViewBinding classes.
 */
public class InvoiceOrderFragment_ViewBinding implements Unbinder {
  private InvoiceOrderFragment target;

  private View checkBoxAll;

  private View btnConfirm;

  public InvoiceOrderFragment_ViewBinding(final InvoiceOrderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.check_box_all, "method 'onClicked'");
    checkBoxAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    checkBoxAll.setOnClickListener(null);
    checkBoxAll = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
