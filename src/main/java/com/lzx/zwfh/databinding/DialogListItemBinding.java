/*
 * Gives typed access to a single list row layout: a LinearLayout root holding one text view.
 * inflate builds dialog_list_item, optionally attaches it, and calls bind. bind looks up the text
 * view and throws naming it if it is absent.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class DialogListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTextItem;

  private DialogListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTextItem) {
    this.rootView = rootView;
    this.dialogTextItem = dialogTextItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout params from XML take effect only once it is
    // added to a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attaching through addView below requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup guards the block; its failure leaves id set to dialog_text_item for the
    // message.
    missingId: {
      id = R.id.dialog_text_item;
      TextView dialogTextItem = rootView.findViewById(id);
      if (dialogTextItem == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogListItemBinding((LinearLayout) rootView, dialogTextItem);
    }
    // Resolves the id to a readable resource name so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
