/*
 * Inflates or wraps the activity_splash layout and keeps its FrameLayout root and its single
 * QMUILoadingView. Every path ends in bind, which throws a NullPointerException naming
 * loading_view if that view is absent.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.QMUILoadingView;
import com.lzx.zwfh.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUILoadingView loadingView;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull QMUILoadingView loadingView
      ) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.loading_view;
      QMUILoadingView loadingView = (QMUILoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The layout's outermost view must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
