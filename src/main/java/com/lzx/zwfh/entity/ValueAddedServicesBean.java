/*
 * A Parcelable bean for a value-added service on an order, holding a return-waybill flag, an int
 * type, an amount as text and a remark. Its Parcel constructor reads the fields in the same order
 * as writeToParcel writes them, and CREATOR uses that constructor to rebuild the bean.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 增值服务实体
 */
public class ValueAddedServicesBean implements Parcelable{

    private boolean returnWaybill;//要返单
    /**
     * The -1 default applies only to the no-arg constructor. The Parcel constructor replaces it
     * with whatever type was written.
     */
    private int type = -1;//增值服务类型，-1 为未设置
    private String amount;//金额
    private String remark;//增值服务描述

    public ValueAddedServicesBean() {
    }

    /**
     * Reads a byte, an int, then two Strings, matching writeToParcel step by step. Changing the
     * order in only one of the two methods would misread every later field.
     */
    protected ValueAddedServicesBean(Parcel in) {
        // Any nonzero byte reads back as true. writeToParcel only ever writes 1 or 0.
        returnWaybill = in.readByte() != 0;
        type = in.readInt();
        amount = in.readString();
        remark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A byte is used because the boolean is written as 1 for true and 0 for false.
        dest.writeByte((byte) (returnWaybill ? 1 : 0));
        dest.writeInt(type);
        dest.writeString(amount);
        dest.writeString(remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ValueAddedServicesBean> CREATOR = new Creator<ValueAddedServicesBean>() {
        @Override
        public ValueAddedServicesBean createFromParcel(Parcel in) {
            return new ValueAddedServicesBean(in);
        }

        @Override
        public ValueAddedServicesBean[] newArray(int size) {
            return new ValueAddedServicesBean[size];
        }
    };

    public boolean isReturnWaybill() {
        return returnWaybill;
    }

    public void setReturnWaybill(boolean returnWaybill) {
        this.returnWaybill = returnWaybill;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
