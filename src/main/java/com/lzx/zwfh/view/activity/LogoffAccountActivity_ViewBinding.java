/*
 * Butter Knife binding for LogoffAccountActivity, built on top of the binding of its
 * BaseTitleActivity parent. The base binds first, and then the back and logoff buttons get
 * debounced listeners that call onClicked.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class LogoffAccountActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private LogoffAccountActivity target;

  private View titleBackBtnView;

  private View btnLogoffView;

  public LogoffAccountActivity_ViewBinding(LogoffAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoffAccountActivity_ViewBinding(final LogoffAccountActivity target, View source) {
    // The parent binding must run first so the title views it handles are bound before this class
    // adds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logoff, "method 'onClicked'");
    btnLogoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, and clears this class's listeners before handing over to the
    // parent's unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    btnLogoffView.setOnClickListener(null);
    btnLogoffView = null;

    super.unbind();
  }
}
