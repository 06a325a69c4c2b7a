/*
 * Holds typed references to the image-preview screen: a back button, a PhotoView and a hint text,
 * inside a RelativeLayout root. inflate inflates the layout and passes the root to bind. bind
 * checks three ids in order and throws a NullPointerException naming the first one absent.
 * Otherwise it returns an instance whose fields stay fixed.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;
import com.wildma.photoview.PhotoView;

public final class ActivityImageViewPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvSaveHint;

  /**
   * The constructor is private, so every instance comes from bind after all three views were
   * found.
   */
  private ActivityImageViewPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull PhotoView photoView, @NonNull TextView tvSaveHint) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.photoView = photoView;
    this.tvSaveHint = tvSaveHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when asked for, is done with addView after inflation, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_image_view_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break out of this block leaves the missing view's id in
    // place for the message. For example, if btn_back and photo_view are found but tv_save_hint is
    // not, id ends as tv_save_hint.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_save_hint;
      TextView tvSaveHint = rootView.findViewById(id);
      if (tvSaveHint == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed.
      return new ActivityImageViewPreviewBinding((RelativeLayout) rootView, btnBack, photoView,
          tvSaveHint);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
