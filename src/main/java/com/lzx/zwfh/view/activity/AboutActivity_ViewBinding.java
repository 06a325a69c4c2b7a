/*
 * Connects the about screen's four clickable views to AboutActivity.onClicked and later
 * disconnects them. The constructor looks up each view in the source hierarchy, keeps it in a
 * field, and gives it a debouncing listener that forwards the clicked view. unbind undoes this in
 * the same order and then hands over to the base binding. The activity's switch tells the buttons
 * apart by view id.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;
import com.lzx.zwfh.R;

public class AboutActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Kept so that unbind can detect a second call; unbind sets it to null before anything else.
   */
  private AboutActivity target;

  private View titleBackBtn;

  private View btnPrivacyPolicy;

  private View btnUserAgreement;

  private View btnTransportServiceTerms;

  /**
   * Searches from the window's decor view, so these ids may sit anywhere in the activity's window,
   * including the title bar.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and names onClicked in its message. A layout
    // without one of these buttons therefore fails when it is bound, not when it is clicked.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy_policy, "method 'onClicked'");
    btnPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_agreement, "method 'onClicked'");
    btnUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transport_service_terms, "method 'onClicked'");
    btnTransportServiceTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws here, so each binding is released exactly once.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    btnPrivacyPolicy.setOnClickListener(null);
    btnPrivacyPolicy = null;
    btnUserAgreement.setOnClickListener(null);
    btnUserAgreement = null;
    btnTransportServiceTerms.setOnClickListener(null);
    btnTransportServiceTerms = null;

    super.unbind();
  }
}
