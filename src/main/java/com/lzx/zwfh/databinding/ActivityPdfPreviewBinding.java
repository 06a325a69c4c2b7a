/*
 * Abstract data-binding base for the activity_pdf_preview layout, holding final references to the
 * back button, root container, loading view, PDF view and save hint. The inflate and bind
 * overloads send work to ViewDataBinding, passing this layout's id. ViewDataBinding then builds
 * the concrete subclass, which fills these fields from its mapped view array.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.solteza.base.widget.QMUILoadingView;
import com.lzx.zwfh.R;

public abstract class ActivityPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final QMUILoadingView loadView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView saveHint;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. It is passed straight
   * to ViewDataBinding, which sizes its listener storage from it.
   */
  protected ActivityPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout content, QMUILoadingView loadView, PDFView pdfView,
      TextView saveHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.content = content;
    this.loadView = loadView;
    this.pdfView = pdfView;
    this.saveHint = saveHint;
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, which may be null if none was ever set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching it to
    // the parent only when attachToParent is true.
    return ViewDataBinding.<ActivityPdfPreviewBinding>inflateInternal(inflater, R.layout.activity_pdf_preview, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is inflated without layout params from a container.
    return ViewDataBinding.<ActivityPdfPreviewBinding>inflateInternal(inflater, R.layout.activity_pdf_preview, null, false, component);
  }

  public static ActivityPdfPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind picks the implementation by layout id, so the cast relies
    // on that id mapping to this class.
    return (ActivityPdfPreviewBinding)bind(component, view, R.layout.activity_pdf_preview);
  }
}
