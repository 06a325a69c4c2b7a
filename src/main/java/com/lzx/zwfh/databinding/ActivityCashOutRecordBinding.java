/*
 * Binds the activity_cash_out_record layout: a LinearLayout root holding a TextView and a
 * RefreshRecyclerView. Both inflate methods end in bind, which finds the two children in order and
 * builds the instance only if both exist.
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

import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;

public final class ActivityCashOutRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  /**
   * Private; bind supplies already-checked views.
   */
  private ActivityCashOutRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFilter,
      @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_cash_out_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break exits with id holding the lookup that returned null.
    missingId: {
      id = R.id.btn_filter;
      TextView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      // The id is recycler_View with a capital V, different from recycler_view; resource names are
      // case-sensitive, so the layout must use exactly this spelling.
      id = R.id.recycler_View;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException here.
      return new ActivityCashOutRecordBinding((LinearLayout) rootView, btnFilter, recyclerView);
    }
    // If btn_filter is absent, the thrown message ends in "id/btn_filter" and recycler_View is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
