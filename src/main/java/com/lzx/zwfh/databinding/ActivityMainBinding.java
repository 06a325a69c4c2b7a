/*
 * Binds the activity_main layout, a FrameLayout root holding a bottom navigation bar, a fragment
 * container and a pager. The inflate overloads route into bind, which requires
 * bottomNavigationBar, fragment_container and view_pager in that order. If one is missing, bind
 * throws with the name of the first missing ID. contentView is the root itself, so contentView and
 * getRoot return the same object.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.solteza.base.widget.ViewPagerFix;
import com.lzx.zwfh.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Declared as ViewPagerFix, so the lookup by view_pager must yield that class.
   */
  @NonNull
  public final ViewPagerFix viewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationBar bottomNavigationBar, @NonNull FrameLayout contentView,
      @NonNull FrameLayout fragmentContainer, @NonNull ViewPagerFix viewPager) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.contentView = contentView;
    this.fragmentContainer = fragmentContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup, so a missing navigation bar is the one reported even when other views are
      // missing too.
      id = R.id.bottomNavigationBar;
      BottomNavigationBar bottomNavigationBar = rootView.findViewById(id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup; throws ClassCastException if the layout root is not
      // a FrameLayout.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFix viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, bottomNavigationBar, contentView,
          fragmentContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
