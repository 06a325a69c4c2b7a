/*
 * Declares the data binding type for the activity_web_pdf_preview layout, exposing its back
 * button, root ConstraintLayout and WebView as fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id. The overloads without a
 * component argument fill in DataBindingUtil's default component. The class is abstract, so
 * instances come from those library calls rather than from this type directly.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lzx.zwfh.R;

public abstract class ActivityWebPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final WebView webView;

  /**
   * Receives views the subclass has already located; the third argument tells the base class how
   * many observable fields to track.
   */
  protected ActivityWebPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout content, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.content = content;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library select the matching binding class and map the
    // inflated views into it.
    return ViewDataBinding.<ActivityWebPdfPreviewBinding>inflateInternal(inflater, R.layout.activity_web_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebPdfPreviewBinding>inflateInternal(inflater, R.layout.activity_web_pdf_preview, null, false, component);
  }

  public static ActivityWebPdfPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding by the layout id, and the result is cast to this type, so
    // view should come from that layout.
    return (ActivityWebPdfPreviewBinding)bind(component, view, R.layout.activity_web_pdf_preview);
  }
}
