/*
 * A Parcelable holder for one order line: its id and name, a warehouse address code, a detailed
 * address and coordinates, a contact person with an avatar and phone, a remark, and three fees.
 * Every value is a String, so numbers such as the latitude or totalFee are neither parsed nor
 * checked here. The Parcel constructor and writeToParcel must keep the same field order, and
 * CREATOR uses that constructor so a bean can be passed between Android components and rebuilt on
 * the other side.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderLineBean implements Parcelable {

    /**
     * Any of these fields may be null, since Parcel.writeString and readString carry null through
     * unchanged.
     */
    private String lineNo;//线路id
    private String lineName;//线路名称
    private String entrepotAddrCode;//仓库地址代码
    private String entrepotAddrMaps;//仓库详细地址
    private String entrepotAddrLat;//仓库地址纬度
    private String entrepotAddrLng;//仓库地址经度
    private String personName;
    private String personHead;//头像
    private String telephone;
    private String remark;

    /**
     * The fees are kept as text. totalFee is stored as given and is never computed from lineFee
     * and deliveryFee in this class.
     */
    private String lineFee;
    private String deliveryFee;
    private String totalFee;

    /**
     * Leaves every field null, so a caller fills in the bean through the setters.
     */
    public OrderLineBean() {
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. If a field is added or
     * moved in only one of the two methods, later values shift, so a totalFee of "30" could land
     * in deliveryFee.
     */
    protected OrderLineBean(Parcel in) {
        lineNo = in.readString();
        lineName = in.readString();
        entrepotAddrCode = in.readString();
        entrepotAddrMaps = in.readString();
        entrepotAddrLat = in.readString();
        entrepotAddrLng = in.readString();
        personName = in.readString();
        personHead = in.readString();
        telephone = in.readString();
        remark = in.readString();
        lineFee = in.readString();
        deliveryFee = in.readString();
        totalFee = in.readString();
    }

    /**
     * flags is ignored, because only Strings are written and no write depends on them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lineNo);
        dest.writeString(lineName);
        dest.writeString(entrepotAddrCode);
        dest.writeString(entrepotAddrMaps);
        dest.writeString(entrepotAddrLat);
        dest.writeString(entrepotAddrLng);
        dest.writeString(personName);
        dest.writeString(personHead);
        dest.writeString(telephone);
        dest.writeString(remark);
        dest.writeString(lineFee);
        dest.writeString(deliveryFee);
        dest.writeString(totalFee);
    }

    /**
     * 0 means the bean carries no file descriptors in its parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android unparcels this type through a public static field that must be named CREATOR, so
     * renaming or removing it breaks passing the bean in Intents or Bundles.
     */
    public static final Creator<OrderLineBean> CREATOR = new Creator<OrderLineBean>() {
        @Override
        public OrderLineBean createFromParcel(Parcel in) {
            return new OrderLineBean(in);
        }

        @Override
        public OrderLineBean[] newArray(int size) {
            return new OrderLineBean[size];
        }
    };

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getEntrepotAddrCode() {
        return entrepotAddrCode;
    }

    public void setEntrepotAddrCode(String entrepotAddrCode) {
        this.entrepotAddrCode = entrepotAddrCode;
    }

    public String getEntrepotAddrMaps() {
        return entrepotAddrMaps;
    }

    public void setEntrepotAddrMaps(String entrepotAddrMaps) {
        this.entrepotAddrMaps = entrepotAddrMaps;
    }

    public String getEntrepotAddrLat() {
        return entrepotAddrLat;
    }

    public void setEntrepotAddrLat(String entrepotAddrLat) {
        this.entrepotAddrLat = entrepotAddrLat;
    }

    public String getEntrepotAddrLng() {
        return entrepotAddrLng;
    }

    public void setEntrepotAddrLng(String entrepotAddrLng) {
        this.entrepotAddrLng = entrepotAddrLng;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonHead() {
        return personHead;
    }

    public void setPersonHead(String personHead) {
        this.personHead = personHead;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLineFee() {
        return lineFee;
    }

    public void setLineFee(String lineFee) {
        this.lineFee = lineFee;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
