/*
 * Holds typed references to a bottom dialog layout made of a cancel text button and a scrolling
 * list, so callers can reach them without their own id lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind can also be called on a tree inflated elsewhere. It finds
 * each child by id, throws if one is absent, and otherwise returns a holder whose fields are fixed
 * from then on.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class BottomRoundDialogCancelRecycleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomRoundDialogCancelRecycleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRoundDialogCancelRecycleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params until
    // the returned view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRoundDialogCancelRecycleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent build proper layout params
    // for the root. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_round_dialog_cancel_recycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRoundDialogCancelRecycleViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run one after another, and the first null breaks out of the labelled block with id
    // still set to that view's id. For example, if btn_cancel is found but recycler_view is not,
    // the message names recycler_view.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view exception.
      return new BottomRoundDialogCancelRecycleViewBinding((RelativeLayout) rootView, btnCancel,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
