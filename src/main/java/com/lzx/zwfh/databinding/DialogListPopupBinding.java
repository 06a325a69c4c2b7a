/*
 * Wraps a layout whose top element is itself a RecyclerView, so no child lookup is needed. inflate
 * builds dialog_list_popup and passes it to bind. bind casts the root and stores it twice, as the
 * root and as the list field.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class DialogListPopupBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView: bind stores one RecyclerView in both fields, so anything set on
   * this list also applies to getRoot().
   */
  @NonNull
  public final RecyclerView dialogRecyclerView;

  private DialogListPopupBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView dialogRecyclerView) {
    this.rootView = rootView;
    this.dialogRecyclerView = dialogRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; when attachToParent is true the parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.dialog_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListPopupBinding bind(@NonNull View rootView) {
    // Unlike the id-based bindings, nothing is looked up. The only checks are this explicit null
    // test and the RecyclerView cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a RecyclerView.
    RecyclerView dialogRecyclerView = (RecyclerView) rootView;

    return new DialogListPopupBinding((RecyclerView) rootView, dialogRecyclerView);
  }
}
