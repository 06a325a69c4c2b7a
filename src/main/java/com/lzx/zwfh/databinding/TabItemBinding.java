/*
 * Wraps the tab_item layout: a LinearLayout root with an icon and a label. bind exposes the root
 * twice, as the root and as noticeTxt. It then finds tab_icon and tab_text by id and throws with
 * the name of whichever one is missing.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzx.zwfh.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noticeTxt;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  private TabItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noticeTxt,
      @NonNull ImageView tabIcon, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.noticeTxt = noticeTxt;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // noticeTxt is the root cast directly, before any id is set. A root that is not a
      // LinearLayout therefore throws ClassCastException before either lookup runs.
      LinearLayout noticeTxt = (LinearLayout) rootView;

      id = R.id.tab_icon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      // tab_text is searched only after tab_icon was found, so a layout missing both reports
      // tab_icon.
      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new TabItemBinding((LinearLayout) rootView, noticeTxt, tabIcon, tabText);
    }
    // At this point id holds whichever of tab_icon or tab_text was searched last, which is the one
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
