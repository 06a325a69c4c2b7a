/*
 * Binds the activity_address_list layout: an add TextView, a search field of type EditTextLayout
 * and a RefreshRecyclerView, all under a LinearLayout root. inflate routes through bind, which
 * resolves the three ids in order and throws naming the first one absent.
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

import com.solteza.base.widget.EditTextLayout;
import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;

public final class ActivityAddressListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnAdd;

  public final EditTextLayout editSearch;

  /**
   * Looked up under the id recycler_View, whose capital V differs from the field name; a
   * missing-view error will show that spelling.
   */
  public final RefreshRecyclerView recyclerView;

  private ActivityAddressListBinding(LinearLayout rootView, TextView btnAdd,
      EditTextLayout editSearch, RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.editSearch = editSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is unattached; use the three-argument form to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; it is also passed here so the inflater
    // can derive layout params from it.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditTextLayout editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fixes the root type; a tree whose root is not a LinearLayout throws
      // ClassCastException here even when all three children exist.
      return new ActivityAddressListBinding((LinearLayout) rootView, btnAdd, editSearch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
