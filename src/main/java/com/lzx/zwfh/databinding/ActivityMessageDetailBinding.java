/*
 * Binds activity_message_detail, a NestedScrollView root with a RecyclerView for images and a
 * TextView for text. bind looks up message_image_recycler_view, then tv_content. It builds the
 * object only if both exist and otherwise throws with the first missing ID.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView messageImageRecyclerView;

  @NonNull
  public final TextView tvContent;

  private ActivityMessageDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView messageImageRecyclerView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.messageImageRecyclerView = messageImageRecyclerView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the check below controls adding; a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup so the code after the labeled block can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.message_image_recycler_view;
      RecyclerView messageImageRecyclerView = rootView.findViewById(id);
      if (messageImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException only when the children are present.
      return new ActivityMessageDetailBinding((NestedScrollView) rootView, messageImageRecyclerView,
          tvContent);
    }
    // Produces the resource name of the failed ID, for example tv_content when only the text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
