/*
 * Data-binding model for a shipper's monthly account book. setData stores the month and the bean,
 * then calls notifyChange so every @Bindable getter is read again. Until data arrives, the fee
 * getters return "0" for counts and "0.00" for amounts. The two go methods pass detail clicks on
 * to the owning activity.
 */
package com.lzx.zwfh.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lzx.zwfh.entity.AccountBookBean;
import com.lzx.zwfh.view.activity.ShipperMineAccountBookActivity;

public class ShipperAccountBookModel extends BaseObservable {

    private String currentMonth  ;

    private ShipperMineAccountBookActivity view;
    private AccountBookBean data;


    public ShipperAccountBookModel(ShipperMineAccountBookActivity view) {
        this.view = view;
    }

    @Bindable
    public String getCurrentMonth() {
        return currentMonth;
    }

    @Bindable
    public String getDeliverFeeCount() {
        if (data == null) return "0";
        // Only data itself is null-checked, so a non-null bean must carry its delivery and charge
        // fee objects.
        return data.getDeliverFee().getTotal();
    }

    @Bindable
    public String getDeliverFeeAmount() {
        if (data == null) return "0.00";
        return data.getDeliverFee().getAmount();
    }

    @Bindable
    public String getServiceFeeCount() {
        if (data == null) return "0";
        return data.getChargeFee().getTotal();
    }

    @Bindable
    public String getServiceFeeAmount() {
        if (data == null) return "0.00";
        return data.getChargeFee().getAmount();
    }

    public void goDeliveryFeeDetail() {
        view.goDeliveryFeeDetail();
    }

    public void goServiceFeeDetail() {
        view.goServiceFeeDetail();
    }

    /**
     * This is the only writer of currentMonth. notifyChange refreshes all bound properties at once
     * instead of one field at a time.
     */
    public void setData(String currentMonth, AccountBookBean data) {
        this.currentMonth = currentMonth;
        this.data = data;
        notifyChange();
    }
}
