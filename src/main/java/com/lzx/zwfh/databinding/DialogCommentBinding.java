/*
 * Wraps a rating-and-comment dialog: a FrameLayout root holding a LinearLayout panel with a star
 * rating widget, a rating text, a comment input, a close image and a submit button. inflate builds
 * dialog_comment and hands it to bind. bind finds the six children by id in field order and fails
 * with the first missing one's name. The returned holder only exposes views; reading the rating or
 * text is up to callers.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.FloatStar;
import com.lzx.zwfh.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view distinct from rootView: the root is the FrameLayout given to bind, while this
   * LinearLayout is found somewhere beneath it.
   */
  @NonNull
  public final LinearLayout bottomPopup;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editComment;

  /**
   * Declared as the FloatStar type, so whatever view carries float_star_rating must be that class
   * or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final FloatStar floatStarRating;

  @NonNull
  public final TextView tvRating;

  private DialogCommentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomPopup,
      @NonNull ImageView btnClose, @NonNull TextView btnSubmit, @NonNull EditText editComment,
      @NonNull FloatStar floatStarRating, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.bottomPopup = bottomPopup;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.editComment = editComment;
    this.floatStarRating = floatStarRating;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null because
    // addView is called on it next.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single failure exit: any null lookup jumps to the code after it
    // with id naming the absent view.
    missingId: {
      id = R.id.bottom_popup;
      LinearLayout bottomPopup = rootView.findViewById(id);
      if (bottomPopup == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.float_star_rating;
      FloatStar floatStarRating = rootView.findViewById(id);
      if (floatStarRating == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      // The root cast requires dialog_comment's top element to be a FrameLayout.
      return new DialogCommentBinding((FrameLayout) rootView, bottomPopup, btnClose, btnSubmit,
          editComment, floatStarRating, tvRating);
    }
    // Resolves the id to its resource name so the exception text names the view, e.g. a missing
    // tv_rating is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
