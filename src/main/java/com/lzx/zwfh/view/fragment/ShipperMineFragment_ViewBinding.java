/*
 * Wires seventeen views of the shipper fragment's layout to one click handler,
 * target.onViewClicked(View), and later detaches them again. The constructor looks up each view by
 * id in the source hierarchy, stores it in a field and installs a debouncing listener that
 * forwards the clicked view. unbind undoes all of this. The two calls have a fixed order:
 * construct once, then unbind once, because the target field doubles as the "still bound" flag and
 * a second unbind throws.
 */
package com.lzx.zwfh.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;

public class ShipperMineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null afterwards marks the bindings as released,
   * which is exactly what the guard at the top of unbind checks.
   */
  private ShipperMineFragment target;

  /**
   * Each view field below is kept only so unbind can remove the listener it was given; none of
   * them is handed to the fragment.
   */
  private View btnSetting;

  private View btnApplySite;

  private View ivMineQrcode;

  private View btnBalance;

  private View btnCustomer;

  private View btnSiteSetting;

  private View btnSiteReceiptWaybill;

  private View btnAllOrder;

  private View btnPendingPublish;

  private View btnPendingReceiving;

  private View btnPendingTakeDelivery;

  private View btnTransporting;

  private View btnPendingConfirm;

  private View btnCollectionDistribution;

  private View btnAccountBook;

  private View btnMineInvoice;

  private View btnRyd;

  /**
   * target is final because every anonymous listener captures it; source is the root view searched
   * for each id, normally the fragment's inflated layout.
   */
  public ShipperMineFragment_ViewBinding(final ShipperMineFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; each block copies it into its own field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView fails at bind time when the id is absent from source, and the quoted
    // description goes into that error, so a layout missing any of these ids breaks at creation
    // rather than on a later click.
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onViewClicked'");
    btnSetting = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to the same method with the clicked view, so the fragment can
        // only tell the buttons apart through the View it receives.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_site, "method 'onViewClicked'");
    btnApplySite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_qrcode, "method 'onViewClicked'");
    ivMineQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balance, "method 'onViewClicked'");
    btnBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_customer, "method 'onViewClicked'");
    btnCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_site_setting, "method 'onViewClicked'");
    btnSiteSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_site_receipt_waybill, "method 'onViewClicked'");
    btnSiteReceiptWaybill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_order, "method 'onViewClicked'");
    btnAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pending_publish, "method 'onViewClicked'");
    btnPendingPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pending_receiving, "method 'onViewClicked'");
    btnPendingReceiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pending_take_delivery, "method 'onViewClicked'");
    btnPendingTakeDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transporting, "method 'onViewClicked'");
    btnTransporting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pending_confirm, "method 'onViewClicked'");
    btnPendingConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection_distribution, "method 'onViewClicked'");
    btnCollectionDistribution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_book, "method 'onViewClicked'");
    btnAccountBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_invoice, "method 'onViewClicked'");
    btnMineInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last binding; unbind has to clear exactly the same set of fields, so a view added or removed
    // here must be added or removed there too.
    view = Utils.findRequiredView(source, R.id.btn_ryd, "method 'onViewClicked'");
    btnRyd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind nulls target, so a second call lands here and throws; unbind is not
    // idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class, and with it the captured target, from the
    // view, so a view that outlives the fragment does not keep it reachable; nulling the field
    // then releases the view itself.
    btnSetting.setOnClickListener(null);
    btnSetting = null;
    btnApplySite.setOnClickListener(null);
    btnApplySite = null;
    ivMineQrcode.setOnClickListener(null);
    ivMineQrcode = null;
    btnBalance.setOnClickListener(null);
    btnBalance = null;
    btnCustomer.setOnClickListener(null);
    btnCustomer = null;
    btnSiteSetting.setOnClickListener(null);
    btnSiteSetting = null;
    btnSiteReceiptWaybill.setOnClickListener(null);
    btnSiteReceiptWaybill = null;
    btnAllOrder.setOnClickListener(null);
    btnAllOrder = null;
    btnPendingPublish.setOnClickListener(null);
    btnPendingPublish = null;
    btnPendingReceiving.setOnClickListener(null);
    btnPendingReceiving = null;
    btnPendingTakeDelivery.setOnClickListener(null);
    btnPendingTakeDelivery = null;
    btnTransporting.setOnClickListener(null);
    btnTransporting = null;
    btnPendingConfirm.setOnClickListener(null);
    btnPendingConfirm = null;
    btnCollectionDistribution.setOnClickListener(null);
    btnCollectionDistribution = null;
    btnAccountBook.setOnClickListener(null);
    btnAccountBook = null;
    btnMineInvoice.setOnClickListener(null);
    btnMineInvoice = null;
    // No null checks are needed in this method: the constructor filled every field through
    // findRequiredView, and the guard lets this code run at most once.
    btnRyd.setOnClickListener(null);
    btnRyd = null;
  }
}
