/*
 * Binds the fragment_shipper_mine layout, whose root is a SmartRefreshLayout, to a holder that
 * exposes thirty views as typed final fields. inflate creates the tree, and bind resolves every
 * child id in a fixed order, exiting at the first absent one to throw a NullPointerException that
 * names it. The root fills two roles: getRoot returns it, and it is also stored as the
 * smartRefresh field, so both refer to one object. Once built, a binding cannot be changed and
 * stays tied to one view tree.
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

import com.solteza.base.widget.ClickBigImageView;
import com.solteza.base.widget.ClickLinearLayout;
import com.solteza.base.widget.ClickTextView;
import com.solteza.base.widget.MyScrollView;
import com.solteza.base.widget.QMUIRadiusImageView;
import com.lzx.zwfh.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShipperMineBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; after bind it is the same instance as smartRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClickTextView btnAccountBook;

  @NonNull
  public final TextView btnAllOrder;

  @NonNull
  public final ClickBigImageView btnApplySite;

  @NonNull
  public final ClickLinearLayout btnBalance;

  @NonNull
  public final ClickTextView btnCollectionDistribution;

  @NonNull
  public final LinearLayout btnCustomer;

  @NonNull
  public final LinearLayout btnLevel;

  @NonNull
  public final ClickTextView btnMineInvoice;

  @NonNull
  public final ClickTextView btnPendingConfirm;

  @NonNull
  public final ClickTextView btnPendingPublish;

  @NonNull
  public final ClickTextView btnPendingReceiving;

  @NonNull
  public final ClickTextView btnPendingTakeDelivery;

  @NonNull
  public final ClickTextView btnRyd;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ClickTextView btnSiteReceiptWaybill;

  @NonNull
  public final ClickTextView btnSiteSetting;

  @NonNull
  public final ClickTextView btnTransporting;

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

  /**
   * Not looked up by id. bind fills it with the root cast to SmartRefreshLayout, so it duplicates
   * getRoot.
   */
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
  public final TextView tvMineSite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor only stores references. It is private, so bind is the only way to get an
   * instance, and it runs no checks because bind has already rejected nulls.
   */
  private FragmentShipperMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClickTextView btnAccountBook, @NonNull TextView btnAllOrder,
      @NonNull ClickBigImageView btnApplySite, @NonNull ClickLinearLayout btnBalance,
      @NonNull ClickTextView btnCollectionDistribution, @NonNull LinearLayout btnCustomer,
      @NonNull LinearLayout btnLevel, @NonNull ClickTextView btnMineInvoice,
      @NonNull ClickTextView btnPendingConfirm, @NonNull ClickTextView btnPendingPublish,
      @NonNull ClickTextView btnPendingReceiving, @NonNull ClickTextView btnPendingTakeDelivery,
      @NonNull ClickTextView btnRyd, @NonNull ImageView btnSetting,
      @NonNull ClickTextView btnSiteReceiptWaybill, @NonNull ClickTextView btnSiteSetting,
      @NonNull ClickTextView btnTransporting, @NonNull ImageView ivCertified,
      @NonNull ImageView ivMineQrcode, @NonNull QMUIRadiusImageView ivUserAvatar,
      @NonNull MaterialHeader refreshHeader, @NonNull MyScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvBalance,
      @NonNull TextView tvCustomer, @NonNull TextView tvIdentityName, @NonNull TextView tvLevel,
      @NonNull TextView tvMineSite, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnAccountBook = btnAccountBook;
    this.btnAllOrder = btnAllOrder;
    this.btnApplySite = btnApplySite;
    this.btnBalance = btnBalance;
    this.btnCollectionDistribution = btnCollectionDistribution;
    this.btnCustomer = btnCustomer;
    this.btnLevel = btnLevel;
    this.btnMineInvoice = btnMineInvoice;
    this.btnPendingConfirm = btnPendingConfirm;
    this.btnPendingPublish = btnPendingPublish;
    this.btnPendingReceiving = btnPendingReceiving;
    this.btnPendingTakeDelivery = btnPendingTakeDelivery;
    this.btnRyd = btnRyd;
    this.btnSetting = btnSetting;
    this.btnSiteReceiptWaybill = btnSiteReceiptWaybill;
    this.btnSiteSetting = btnSiteSetting;
    this.btnTransporting = btnTransporting;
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
    this.tvMineSite = tvMineSite;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. Because no parent is given, the
   * inflater builds no layout params for the returned root.
   */
  @NonNull
  public static FragmentShipperMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipperMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type from the root's layout attributes without adding the view. The explicit addView below
    // does the attaching, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipper_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a layout missing an id throws while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShipperMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Writing id before each lookup keeps it equal to the id just searched, which is what the
      // error path reports after a break.
      id = R.id.btn_account_book;
      // findViewById searches the root and all its descendants, and the result is cast to the
      // declared type at this assignment. A view of an unrelated class under this id therefore
      // throws ClassCastException instead of breaking out.
      ClickTextView btnAccountBook = rootView.findViewById(id);
      if (btnAccountBook == null) {
        break missingId;
      }

      id = R.id.btn_all_order;
      TextView btnAllOrder = rootView.findViewById(id);
      if (btnAllOrder == null) {
        break missingId;
      }

      id = R.id.btn_apply_site;
      ClickBigImageView btnApplySite = rootView.findViewById(id);
      if (btnApplySite == null) {
        break missingId;
      }

      id = R.id.btn_balance;
      ClickLinearLayout btnBalance = rootView.findViewById(id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.btn_collection_distribution;
      ClickTextView btnCollectionDistribution = rootView.findViewById(id);
      if (btnCollectionDistribution == null) {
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

      id = R.id.btn_mine_invoice;
      ClickTextView btnMineInvoice = rootView.findViewById(id);
      if (btnMineInvoice == null) {
        break missingId;
      }

      id = R.id.btn_pending_confirm;
      ClickTextView btnPendingConfirm = rootView.findViewById(id);
      if (btnPendingConfirm == null) {
        break missingId;
      }

      id = R.id.btn_pending_publish;
      ClickTextView btnPendingPublish = rootView.findViewById(id);
      if (btnPendingPublish == null) {
        break missingId;
      }

      id = R.id.btn_pending_receiving;
      ClickTextView btnPendingReceiving = rootView.findViewById(id);
      if (btnPendingReceiving == null) {
        break missingId;
      }

      id = R.id.btn_pending_take_delivery;
      ClickTextView btnPendingTakeDelivery = rootView.findViewById(id);
      if (btnPendingTakeDelivery == null) {
        break missingId;
      }

      id = R.id.btn_ryd;
      ClickTextView btnRyd = rootView.findViewById(id);
      if (btnRyd == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_site_receipt_waybill;
      ClickTextView btnSiteReceiptWaybill = rootView.findViewById(id);
      if (btnSiteReceiptWaybill == null) {
        break missingId;
      }

      id = R.id.btn_site_setting;
      ClickTextView btnSiteSetting = rootView.findViewById(id);
      if (btnSiteSetting == null) {
        break missingId;
      }

      id = R.id.btn_transporting;
      ClickTextView btnTransporting = rootView.findViewById(id);
      if (btnTransporting == null) {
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

      // The header is looked up inside the refresh layout like any other child; only the root
      // itself skips the lookup.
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

      // The refresh layout is the root, so it is taken by cast instead of findViewById and needs
      // no null check. id still holds scroll_view here, but it is overwritten before the next
      // break can use it.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      // Lookups resume for the remaining text views. For example, a layout lacking both tv_balance
      // and tv_phone reports only tv_balance, the first one reached.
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

      id = R.id.tv_mine_site;
      TextView tvMineSite = rootView.findViewById(id);
      if (tvMineSite == null) {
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

      // Reached only when all twenty-nine id lookups returned views. rootView is cast again here
      // and passed alongside smartRefresh, so the binding holds the same SmartRefreshLayout twice.
      return new FragmentShipperMineBinding((SmartRefreshLayout) rootView, btnAccountBook,
          btnAllOrder, btnApplySite, btnBalance, btnCollectionDistribution, btnCustomer, btnLevel,
          btnMineInvoice, btnPendingConfirm, btnPendingPublish, btnPendingReceiving,
          btnPendingTakeDelivery, btnRyd, btnSetting, btnSiteReceiptWaybill, btnSiteSetting,
          btnTransporting, ivCertified, ivMineQrcode, ivUserAvatar, refreshHeader, scrollView,
          smartRefresh, tvBalance, tvCustomer, tvIdentityName, tvLevel, tvMineSite, tvName,
          tvPhone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Every break follows an assignment, so id here is always the one whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
