/*
 * Binds the item_rules layout, a LinearLayout root holding a ClickImageView and two TextViews,
 * each found by id. inflate inflates without attaching, adds the root to the parent when asked,
 * and then calls bind. bind returns a complete binding or throws naming the first absent child.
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

import com.solteza.base.widget.ClickImageView;
import com.lzx.zwfh.R;

public final class ItemRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ClickImageView, so the view under btn_edit must be of that type; the assignment in
   * bind casts to it.
   */
  @NonNull
  public final ClickImageView btnEdit;

  @NonNull
  public final TextView tvDefaultTag;

  @NonNull
  public final TextView tvRulesName;

  private ItemRulesBinding(@NonNull LinearLayout rootView, @NonNull ClickImageView btnEdit,
      @NonNull TextView tvDefaultTag, @NonNull TextView tvRulesName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.tvDefaultTag = tvDefaultTag;
    this.tvRulesName = tvRulesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rules, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run in the order btn_edit, tv_default_tag, tv_rules_name; id is set before each, so a
    // null result breaks out with that view's id.
    missingId: {
      id = R.id.btn_edit;
      ClickImageView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_default_tag;
      TextView tvDefaultTag = rootView.findViewById(id);
      if (tvDefaultTag == null) {
        break missingId;
      }

      id = R.id.tv_rules_name;
      TextView tvRulesName = rootView.findViewById(id);
      if (tvRulesName == null) {
        break missingId;
      }

      return new ItemRulesBinding((LinearLayout) rootView, btnEdit, tvDefaultTag, tvRulesName);
    }
    // getResourceName maps the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
