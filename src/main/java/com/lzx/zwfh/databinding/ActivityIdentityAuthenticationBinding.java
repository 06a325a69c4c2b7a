/*
 * Holds typed references to the identity-authentication screen: a tab layout and a pager, inside a
 * root LinearLayout. inflate inflates the layout and delegates to bind. bind reuses the root as
 * the content field and checks two child ids in order. A missing id raises a NullPointerException
 * carrying that id's resource name.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solteza.base.widget.ViewPagerFix;
import com.lzx.zwfh.R;

public final class ActivityIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, exposed as a public field.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DachshundTabLayout tabLayout;

  @NonNull
  public final ViewPagerFix viewPager;

  private ActivityIdentityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull DachshundTabLayout tabLayout,
      @NonNull ViewPagerFix viewPager) {
    this.rootView = rootView;
    this.content = content;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the root is added with addView
    // before bind runs.
    View root = inflater.inflate(R.layout.activity_identity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is taken from the root itself rather than looked up. A root that is not a
      // LinearLayout fails here with ClassCastException, before any id check.
      LinearLayout content = (LinearLayout) rootView;

      // tab_layout is checked before view_pager, so if both are absent the exception names
      // tab_layout.
      id = R.id.tab_layout;
      DachshundTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFix viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root and content arguments are the same object.
      return new ActivityIdentityAuthenticationBinding((LinearLayout) rootView, content, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
