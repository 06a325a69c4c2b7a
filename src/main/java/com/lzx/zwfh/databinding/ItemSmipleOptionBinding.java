/*
 * Binds the item_smiple_option layout, whose root is a single TextView, so no id lookup is made.
 * content and getRoot refer to the same view.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class ItemSmipleOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView content;

  private ItemSmipleOptionBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmipleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmipleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_smiple_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmipleOptionBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView"; there are no children to search
    // for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as content; a root of another type throws ClassCastException.
    TextView content = (TextView) rootView;

    return new ItemSmipleOptionBinding((TextView) rootView, content);
  }
}
