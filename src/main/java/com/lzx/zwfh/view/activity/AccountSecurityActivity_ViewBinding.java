/*
 * Binds the back, Wx account, Ali account and log-off views of the account security screen to
 * AccountSecurityActivity.onClicked, and later unbinds them. The constructor finds each view by
 * id, keeps it, and sets a debouncing listener that forwards the clicked view so the activity can
 * switch on its id. unbind first clears the target, then removes and forgets each listener before
 * calling the base unbind.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class AccountSecurityActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AccountSecurityActivity target;

  private View titleBackBtn;

  private View btnWechatAccount;

  private View btnAliAccount;

  private View btnLogoff;

  /**
   * Uses the decor view as the root, so views anywhere in the activity's window can be found.
   */
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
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
    // The debouncing listener drops a quick second tap, so one tap cannot open the shared confirm
    // dialog or start a bind request twice.
    view = Utils.findRequiredView(source, R.id.btn_wechat_account, "method 'onClicked'");
    btnWechatAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ali_account, "method 'onClicked'");
    btnAliAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logoff, "method 'onClicked'");
    btnLogoff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, so each binding is released exactly once.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnWechatAccount.setOnClickListener(null);
    btnWechatAccount = null;
    btnAliAccount.setOnClickListener(null);
    btnAliAccount = null;
    btnLogoff.setOnClickListener(null);
    btnLogoff = null;

    super.unbind();
  }
}
