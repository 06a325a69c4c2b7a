/*
 * Holds one invoice title with its tax and bank details and a default flag, and can pass between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel walk the same nine
 * fields in the same order: eight strings, then one byte. CREATOR rebuilds titles from that
 * stream.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An invoice title.
 */
public class InvoiceTitleBean implements Parcelable {

    private String id;
    private String title;
    /**
     * A String here while InvoiceBean keeps its type as an int, so the two are never directly
     * equal; "1" and 1 must be converted before comparing.
     */
    private String type; // "1" ordinary VAT invoice, "2" special VAT invoice
    private String taxNumber;
    private String bankName;
    private String bankAccount;
    private String regAddress;
    private String regPhone;
    /**
     * Marks the default title; it travels through a Parcel as a single byte.
     */
    private boolean defaultFlg;

    public InvoiceTitleBean() {
    }

    protected InvoiceTitleBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readString();
        taxNumber = in.readString();
        bankName = in.readString();
        bankAccount = in.readString();
        regAddress = in.readString();
        regPhone = in.readString();
        // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
        defaultFlg = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; the platform uses it to rebuild titles and to make arrays of them.
     */
    public static final Creator<InvoiceTitleBean> CREATOR = new Creator<InvoiceTitleBean>() {
        @Override
        public InvoiceTitleBean createFromParcel(Parcel in) {
            return new InvoiceTitleBean(in);
        }

        @Override
        public InvoiceTitleBean[] newArray(int size) {
            return new InvoiceTitleBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(taxNumber);
        dest.writeString(bankName);
        dest.writeString(bankAccount);
        dest.writeString(regAddress);
        dest.writeString(regPhone);
        // The boolean is written as the last byte, after the eight strings, matching the read
        // order in the constructor.
        dest.writeByte((byte) (defaultFlg ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public String getRegPhone() {
        return regPhone;
    }

    public void setRegPhone(String regPhone) {
        this.regPhone = regPhone;
    }

    public boolean isDefaultFlg() {
        return defaultFlg;
    }

    public void setDefaultFlg(boolean defaultFlg) {
        this.defaultFlg = defaultFlg;
    }
}
