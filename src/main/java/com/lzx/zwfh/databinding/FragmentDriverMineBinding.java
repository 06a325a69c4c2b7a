/*
 * Gives typed, non-null access to the views of the fragment_driver_mine layout, whose root is a
 * SmartRefreshLayout. Each inflate overload builds the view tree and hands its root to bind. bind
 * looks up every required child by ID in a fixed order and passes them all to the private
 * constructor. The result holds only references, each final and set once, so callers read views
 * from it instead of calling findViewById again. If any required child is absent, no binding is
 * returned and bind throws, naming the first ID that was not found.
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

import com.solteza.base.widget.ClickLinearLayout;
import com.solteza.base.widget.ClickTextView;
import com.solteza.base.widget.MyScrollView;
import com.solteza.base.widget.QMUIRadiusImageView;
import com.lzx.zwfh.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDriverMineBinding implements ViewBinding {
  /**
   * bind assigns the same SmartRefreshLayout instance to this field and to smartRefresh, so both
   * refer to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClickLinearLayout btnBalance;

  @NonNull
  public final LinearLayout btnCustomer;

  @NonNull
  public final LinearLayout btnLevel;

  @NonNull
  public final ClickTextView btnMineAccountBook;

  @NonNull
  public final ClickTextView btnMineDriver;

  @NonNull
  public final LinearLayout btnMineLine;

  @NonNull
  public final ClickTextView btnMineVehicle;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView ivCertified;

  @NonNull
  public final ImageView ivMineQrcode;

  @NonNull
  public final QMUIRadiusImageView ivUserAvatar;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null;
   * the arguments are stored exactly as given.
   */
  private FragmentDriverMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClickLinearLayout btnBalance, @NonNull LinearLayout btnCustomer,
      @NonNull LinearLayout btnLevel, @NonNull ClickTextView btnMineAccountBook,
      @NonNull ClickTextView btnMineDriver, @NonNull LinearLayout btnMineLine,
      @NonNull ClickTextView btnMineVehicle, @NonNull ImageView btnSetting,
      @NonNull ImageView ivCertified, @NonNull ImageView ivMineQrcode,
      @NonNull QMUIRadiusImageView ivUserAvatar, @NonNull MaterialHeader refreshHeader,
      @NonNull MyScrollView scrollView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvBalance, @NonNull TextView tvCustomer, @NonNull TextView tvIdentityName,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnBalance = btnBalance;
    this.btnCustomer = btnCustomer;
    this.btnLevel = btnLevel;
    this.btnMineAccountBook = btnMineAccountBook;
    this.btnMineDriver = btnMineDriver;
    this.btnMineLine = btnMineLine;
    this.btnMineVehicle = btnMineVehicle;
    this.btnSetting = btnSetting;
    this.ivCertified = ivCertified;
    this.ivMineQrcode = ivMineQrcode;
    this.ivUserAvatar = ivUserAvatar;
    this.refreshHeader = refreshHeader;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.tvBalance = tvBalance;
    this.tvCustomer = tvCustomer;
    this.tvIdentityName = tvIdentityName;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the root typed as SmartRefreshLayout rather than the plain View the ViewBinding
   * interface declares, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until one adds it.
   */
  @NonNull
  public static FragmentDriverMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: the inflater uses parent only to build layout parameters for the root,
    // and attaching is done by hand below, so both overloads share one path to bind.
    View root = inflater.inflate(R.layout.fragment_driver_mine, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_driver_mine, because it is cast to SmartRefreshLayout
   * below.
   */
  @NonNull
  public static FragmentDriverMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first and breaks out of this labeled block on null, so the
    // code after the block knows which ID failed; e.g. if btn_level is missing, id still holds
    // R.id.btn_level and the later lookups never run.
    missingId: {
      id = R.id.btn_balance;
      ClickLinearLayout btnBalance = rootView.findViewById(id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.btn_customer;
      LinearLayout btnCustomer = rootView.findViewById(id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_level;
      LinearLayout btnLevel = rootView.findViewById(id);
      if (btnLevel == null) {
        break missingId;
      }

      id = R.id.btn_mine_account_book;
      ClickTextView btnMineAccountBook = rootView.findViewById(id);
      if (btnMineAccountBook == null) {
        break missingId;
      }

      id = R.id.btn_mine_driver;
      ClickTextView btnMineDriver = rootView.findViewById(id);
      if (btnMineDriver == null) {
        break missingId;
      }

      id = R.id.btn_mine_line;
      LinearLayout btnMineLine = rootView.findViewById(id);
      if (btnMineLine == null) {
        break missingId;
      }

      id = R.id.btn_mine_vehicle;
      ClickTextView btnMineVehicle = rootView.findViewById(id);
      if (btnMineVehicle == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iv_certified;
      ImageView ivCertified = rootView.findViewById(id);
      if (ivCertified == null) {
        break missingId;
      }

      id = R.id.iv_mine_qrcode;
      ImageView ivMineQrcode = rootView.findViewById(id);
      if (ivMineQrcode == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      QMUIRadiusImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // smart_refresh is not looked up because the root itself is the refresh layout; a root of
      // any other type fails here with ClassCastException before the remaining checks.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_identity_name;
      TextView tvIdentityName = rootView.findViewById(id);
      if (tvIdentityName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new FragmentDriverMineBinding((SmartRefreshLayout) rootView, btnBalance, btnCustomer,
          btnLevel, btnMineAccountBook, btnMineDriver, btnMineLine, btnMineVehicle, btnSetting,
          ivCertified, ivMineQrcode, ivUserAvatar, refreshHeader, scrollView, smartRefresh,
          tvBalance, tvCustomer, tvIdentityName, tvLevel, tvName, tvPhone);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the
    // missing view by its layout ID rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
