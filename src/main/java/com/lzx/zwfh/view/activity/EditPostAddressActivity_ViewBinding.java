/*
 * Connects three views of an EditPostAddressActivity (the back button, the district selector and
 * the confirm button) to the activity's onClicked handler, and removes the wiring on unbind. After
 * the base binding runs, each id is looked up in the source view and must exist. The view is
 * stored in a field and given a debouncing listener that passes the tapped view to onClicked,
 * which branches on its id.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class EditPostAddressActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private EditPostAddressActivity target;

  private View titleBackBtn;

  private View btnSelectDistrict;

  private View btnConfirm;

  @UiThread
  public EditPostAddressActivity_ViewBinding(EditPostAddressActivity target) {
    // Without an explicit source, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPostAddressActivity_ViewBinding(final EditPostAddressActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.btn_select_district, "method 'onClicked'");
    btnSelectDistrict = view;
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
    // Nulling target first makes a repeated unbind throw; listeners are removed before the base
    // class unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnSelectDistrict.setOnClickListener(null);
    btnSelectDistrict = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;

    super.unbind();
  }
}
