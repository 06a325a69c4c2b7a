/*
 * Binds views of a web-page activity's layout to its fields and wires the back button, on top of
 * the bindings its parent class makes. The constructor looks up each view under the source by id
 * and assigns it into the target. unbind() clears those fields and the listener, then hands off to
 * the parent's unbind.
 */
package com.solteza.base.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.R;

public class WebViewActivity_ViewBinding extends BaseTitleNoAutoSizeActivity_ViewBinding {
  private WebViewActivity target;

  private View titleBackBtn;

  /**
   * With no explicit source, views are looked up under the activity window's decor view, so the
   * activity's content must already be set.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.messageTitleLayout = Utils.findRequiredView(source, R.id.message_title_layout, "field 'messageTitleLayout'");
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleView'", TextView.class);
    target.subTitleTimeView = Utils.findRequiredViewAsType(source, R.id.sub_title_time, "field 'subTitleTimeView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    View view;
    // The lookup is kept in titleBackBtn so unbind can detach its listener later; a missing id
    // makes the lookup throw.
    titleBackBtn = view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mWebView = null;
    target.messageTitleLayout = null;
    target.subTitleView = null;
    target.subTitleTimeView = null;
    target.progressBar = null;

    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;

    super.unbind();
  }
}
