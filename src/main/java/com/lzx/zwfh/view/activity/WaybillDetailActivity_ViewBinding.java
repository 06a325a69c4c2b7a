/*
 * Wires ten views of WaybillDetailActivity, among them two text views and an image view as well as
 * buttons, so that a click on any of them calls the activity's single onClicked(View), which has
 * to branch on the view id. The constructor looks each view up under a root, stores it and
 * attaches a debouncing listener that forwards the clicked view. unbind() must be called once: it
 * clears target, detaches every listener, nulls every field and then hands over to the base class.
 */
package com.lzx.zwfh.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzx.zwfh.R;
import com.solteza.base.view.activity.BaseTitleActivity_ViewBinding;

/**
 * Binds the clicks of btn_copy_order_no, btn_left, btn_logistics, btn_receipt_info, btn_right,
 * iv_navigation, title_back_btn, title_right_btn, tv_destination_name, tv_logistics_site_phone of
 * WaybillDetailActivity, in the shape of the other *_ViewBinding classes.
 */
public class WaybillDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * The bound activity; unbind() nulls it and checks it for null to refuse a second call.
   */
  private WaybillDetailActivity target;

  private View titleBackBtn;

  private View titleRightBtn;

  /**
   * Held as a plain View, since the binding only sets a click listener and reads nothing else from
   * it.
   */
  private View tvDestinationName;

  private View tvLogisticsSitePhone;

  private View btnLeft;

  private View btnRight;

  private View ivNavigation;

  private View btnCopyOrderNo;

  private View btnLogistics;

  private View btnReceiptInfo;

  public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target) {
    // Uses the window's decor view as root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public WaybillDetailActivity_ViewBinding(final WaybillDetailActivity target, View source) {
    // Base bindings are made before these ten views are looked up.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException with this description when title_back_btn is not under source;
    // every lookup below behaves the same way.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackBtn = view;
    // The listener ignores a click that follows another too closely, then passes the clicked view
    // to the activity captured from the constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_btn, "method 'onClicked'");
    titleRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // A text view made clickable through this listener, so onClicked receives it alongside the
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_destination_name, "method 'onClicked'");
    tvDestinationName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics_site_phone, "method 'onClicked'");
    tvLogisticsSitePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClicked'");
    btnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onClicked'");
    btnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // An image view routed to the same onClicked as the buttons and text views.
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onClicked'");
    ivNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_order_no, "method 'onClicked'");
    btnCopyOrderNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logistics, "method 'onClicked'");
    btnLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Last of the ten lookups; adding a view for onClicked means adding its field, a lookup here
    // and its teardown in unbind().
    view = Utils.findRequiredView(source, R.id.btn_receipt_info, "method 'onClicked'");
    btnReceiptInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaybillDetailActivity target = this.target;
    // Guards against a second unbind(), which would otherwise call setOnClickListener on fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener holds the activity, so it is detached from its view before the field
    // is dropped.
    titleBackBtn.setOnClickListener(null);
    titleBackBtn = null;
    titleRightBtn.setOnClickListener(null);
    titleRightBtn = null;
    tvDestinationName.setOnClickListener(null);
    tvDestinationName = null;
    tvLogisticsSitePhone.setOnClickListener(null);
    tvLogisticsSitePhone = null;
    btnLeft.setOnClickListener(null);
    btnLeft = null;
    btnRight.setOnClickListener(null);
    btnRight = null;
    ivNavigation.setOnClickListener(null);
    ivNavigation = null;
    btnCopyOrderNo.setOnClickListener(null);
    btnCopyOrderNo = null;
    btnLogistics.setOnClickListener(null);
    btnLogistics = null;
    btnReceiptInfo.setOnClickListener(null);
    btnReceiptInfo = null;

    // Runs after this class's own teardown, so the base class releases its views last.
    super.unbind();
  }
}
