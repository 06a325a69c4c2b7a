/*
 * Binds the fragment_shipper_home layout to a holder that exposes thirteen of its views as typed
 * final fields, with the root LinearLayout available through getRoot. Both inflate overloads end
 * in bind. bind resolves each id in a fixed sequence and stops at the first one that is absent, so
 * a constructed binding has every field set. The fields are assigned once and never change, so a
 * binding stays tied to the single view tree it was built from.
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
import androidx.viewpager.widget.ViewPager;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.solteza.base.widget.ClickTextView;
import com.solteza.base.widget.EditTextLayout;
import com.lzx.zwfh.R;

public final class FragmentShipperHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickTextView btnMineInsurance;

  @NonNull
  public final ClickTextView btnQueryPrice;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ClickTextView btnVip;

  @NonNull
  public final ClickTextView btnWarehousing;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditTextLayout editSearch;

  @NonNull
  public final DachshundTabLayout tabLayout;

  @NonNull
  public final ClickTextView tvCallCar;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final ClickTextView tvSendLogistics;

  @NonNull
  public final ClickTextView tvWholeCar;

  @NonNull
  public final ViewPager viewpager;

  private FragmentShipperHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ClickTextView btnMineInsurance, @NonNull ClickTextView btnQueryPrice,
      @NonNull ImageView btnScan, @NonNull ClickTextView btnVip, @NonNull ClickTextView btnWarehousing,
      @NonNull LinearLayout content, @NonNull EditTextLayout editSearch,
      @NonNull DachshundTabLayout tabLayout, @NonNull ClickTextView tvCallCar,
      @NonNull TextView tvIdentityName, @NonNull ClickTextView tvSendLogistics,
      @NonNull ClickTextView tvWholeCar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnMineInsurance = btnMineInsurance;
    this.btnQueryPrice = btnQueryPrice;
    this.btnScan = btnScan;
    this.btnVip = btnVip;
    this.btnWarehousing = btnWarehousing;
    this.content = content;
    this.editSearch = editSearch;
    this.tabLayout = tabLayout;
    this.tvCallCar = tvCallCar;
    this.tvIdentityName = tvIdentityName;
    this.tvSendLogistics = tvSendLogistics;
    this.tvWholeCar = tvWholeCar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no parent-specific layout
   * params.
   */
  @NonNull
  public static FragmentShipperHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipperHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater give the root layout params
    // that match that parent. addView then attaches it only when asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipper_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShipperHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, on a null result, the break carries
      // exactly that id out to the error path.
      id = R.id.btn_mine_insurance;
      // findViewById searches the root and all its descendants, so a view nested at any depth with
      // this id is matched. If the id repeats, only the first one found is bound.
      ClickTextView btnMineInsurance = rootView.findViewById(id);
      if (btnMineInsurance == null) {
        break missingId;
      }

      id = R.id.btn_query_price;
      ClickTextView btnQueryPrice = rootView.findViewById(id);
      if (btnQueryPrice == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      ClickTextView btnVip = rootView.findViewById(id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btn_warehousing;
      ClickTextView btnWarehousing = rootView.findViewById(id);
      if (btnWarehousing == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditTextLayout editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DachshundTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_call_car;
      ClickTextView tvCallCar = rootView.findViewById(id);
      if (tvCallCar == null) {
        break missingId;
      }

      id = R.id.tv_identity_name;
      TextView tvIdentityName = rootView.findViewById(id);
      if (tvIdentityName == null) {
        break missingId;
      }

      id = R.id.tv_send_logistics;
      ClickTextView tvSendLogistics = rootView.findViewById(id);
      if (tvSendLogistics == null) {
        break missingId;
      }

      id = R.id.tv_whole_car;
      ClickTextView tvWholeCar = rootView.findViewById(id);
      if (tvWholeCar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reaching here means all thirteen lookups succeeded. The root is cast to LinearLayout,
      // which assumes that is the layout's root type.
      return new FragmentShipperHomeBinding((LinearLayout) rootView, btnMineInsurance,
          btnQueryPrice, btnScan, btnVip, btnWarehousing, content, editSearch, tabLayout, tvCallCar,
          tvIdentityName, tvSendLogistics, tvWholeCar, viewpager);
    }
    // The order of the checks decides what is reported. If both btn_scan and viewpager are
    // missing, execution leaves the block at btn_scan and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
