/*
 * Declares the data-binding side of the shipper account-book screen: three text views the layout
 * marks with ids, plus the bound ShipperAccountBookModel variable. The class is abstract, and
 * setModel is implemented by the generated subclass, which keeps mModel and the views in step. The
 * static inflate and bind methods hand the layout id to ViewDataBinding, which creates the
 * concrete binding. The overloads without a component pass DataBindingUtil's default component.
 */
package com.lzx.zwfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lzx.zwfh.R;
import com.lzx.zwfh.viewmodel.ShipperAccountBookModel;

public abstract class ActivityShipperMineAccountBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvDeliveryFeeMonthlyExpense;

  @NonNull
  public final TextView tvServiceIncome;

  /**
   * Set only through setModel in the subclass; it stays null until then, and getModel returns it
   * as is.
   */
  @Bindable
  protected ShipperAccountBookModel mModel;

  protected ActivityShipperMineAccountBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCurrentMonth, TextView tvDeliveryFeeMonthlyExpense,
      TextView tvServiceIncome) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate; the subclass
    // passes 1, for the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvDeliveryFeeMonthlyExpense = tvDeliveryFeeMonthlyExpense;
    this.tvServiceIncome = tvServiceIncome;
  }

  public abstract void setModel(@Nullable ShipperAccountBookModel model);

  @Nullable
  public ShipperAccountBookModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityShipperMineAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so that deprecated overload
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipperMineAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShipperMineAccountBookBinding>inflateInternal(inflater, R.layout.activity_shipper_mine_account_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShipperMineAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipperMineAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShipperMineAccountBookBinding>inflateInternal(inflater, R.layout.activity_shipper_mine_account_book, null, false, component);
  }

  @NonNull
  public static ActivityShipperMineAccountBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipperMineAccountBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id from the view, and
    // the result is cast to this type.
    return (ActivityShipperMineAccountBookBinding)bind(component, view, R.layout.activity_shipper_mine_account_book);
  }
}
