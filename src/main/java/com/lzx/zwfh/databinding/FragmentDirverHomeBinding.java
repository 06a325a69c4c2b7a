/*
 * Binds the fragment_dirver_home layout, a LinearLayout root, to eight typed fields: four
 * ClickTextViews, a content LinearLayout, an EditTextLayout, a DachshundTabLayout and a ViewPager.
 * The inflate overloads inflate the layout and hand it to bind, which checks each child id in a
 * fixed order and throws on the first miss. The binding holds references only; it sets no
 * listeners and links none of the views to one another.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solteza.base.widget.ClickTextView;
import com.solteza.base.widget.EditTextLayout;
import com.lzx.zwfh.R;

public final class FragmentDirverHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickTextView btnMineInsurance;

  @NonNull
  public final ClickTextView btnQueryPrice;

  /**
   * btn_scan is also bound by FragmentDriverHomeBinding but cast to ImageView there. Each layout
   * must declare the type its binding expects or bind throws ClassCastException.
   */
  @NonNull
  public final ClickTextView btnScan;

  /**
   * Found by its own id under the root, so it is normally a descendant view rather than rootView
   * itself.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditTextLayout editSearch;

  @NonNull
  public final DachshundTabLayout tabLayout;

  @NonNull
  public final ClickTextView tvSendLogistics;

  @NonNull
  public final ViewPager viewpager;

  private FragmentDirverHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ClickTextView btnMineInsurance, @NonNull ClickTextView btnQueryPrice,
      @NonNull ClickTextView btnScan, @NonNull LinearLayout content,
      @NonNull EditTextLayout editSearch, @NonNull DachshundTabLayout tabLayout,
      @NonNull ClickTextView tvSendLogistics, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnMineInsurance = btnMineInsurance;
    this.btnQueryPrice = btnQueryPrice;
    this.btnScan = btnScan;
    this.content = content;
    this.editSearch = editSearch;
    this.tabLayout = tabLayout;
    this.tvSendLogistics = tvSendLogistics;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. The following addView does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dirver_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirverHomeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. If edit_search and viewpager were both absent, the exception
    // would name edit_search, the earlier one.
    missingId: {
      id = R.id.btn_mine_insurance;
      ClickTextView btnMineInsurance = (ClickTextView) rootView.findViewById(id);
      if (btnMineInsurance == null) {
        break missingId;
      }

      id = R.id.btn_query_price;
      ClickTextView btnQueryPrice = (ClickTextView) rootView.findViewById(id);
      if (btnQueryPrice == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ClickTextView btnScan = (ClickTextView) rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditTextLayout editSearch = (EditTextLayout) rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DachshundTabLayout tabLayout = (DachshundTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_send_logistics;
      ClickTextView tvSendLogistics = (ClickTextView) rootView.findViewById(id);
      if (tvSendLogistics == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is the last lookup: getting past it means all eight views were found, so the
      // constructor call below cannot receive a null.
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentDirverHomeBinding((LinearLayout) rootView, btnMineInsurance, btnQueryPrice,
          btnScan, content, editSearch, tabLayout, tvSendLogistics, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with the resource name of the missing id rather than returning
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
