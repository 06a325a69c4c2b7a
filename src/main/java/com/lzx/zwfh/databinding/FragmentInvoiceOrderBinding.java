/*
 * Exposes the four required views of the fragment_invoice_order layout, under a LinearLayout root,
 * as final typed fields. Inflating goes through bind, which checks bottom_button_layout,
 * btn_confirm, check_box_all and recycler_view in that order and throws for the first one not
 * found. Otherwise it returns a binding whose fields are never null.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solteza.base.widget.refreshload.RefreshRecyclerView;
import com.lzx.zwfh.R;

public final class FragmentInvoiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  /**
   * Private, so bind is the only way to get an instance and only the non-null views it checked are
   * stored.
   */
  private FragmentInvoiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView btnConfirm,
      @NonNull CheckBox checkBoxAll, @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.btnConfirm = btnConfirm;
    this.checkBoxAll = checkBoxAll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoice_order, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent true
    // throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so each view may sit at any depth;
   * rootView itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentInvoiceOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup the break skips the return while id still names the missing view, e.g.
    // R.id.check_box_all if only that one is absent.
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = rootView.findViewById(id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.check_box_all;
      CheckBox checkBoxAll = rootView.findViewById(id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RefreshRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentInvoiceOrderBinding((LinearLayout) rootView, bottomButtonLayout,
          btnConfirm, checkBoxAll, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
