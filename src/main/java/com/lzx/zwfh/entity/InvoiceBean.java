/*
 * Holds one invoice, both as sent when applying and as a row of the invoice page, and can pass
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the thirteen fields in the same order, since a Parcel carries no field names. CREATOR is how the
 * platform rebuilds the object from that stream; everything else is plain getters and setters.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An invoice: the saved application (app/invoice/save) and a row of app/invoice/page.
 */
public class InvoiceBean implements Parcelable {

    private String id;
    private String title; // invoice title text
    /**
     * Kept as an int here while invoiceNature below is a String code, so type is tested against 1
     * or 2 as numbers and invoiceNature against "1" or "2" as text.
     */
    private int type; // 1 ordinary VAT invoice, 2 special VAT invoice
    private String invoiceNature; // "1" paper, "2" electronic
    private String invoiceAmount;
    /**
     * An int that is never set stays 0, which here reads as not issued; for type and payWay, 0
     * matches none of the listed values.
     */
    private int status; // 0 not issued, 1 applied, 2 issued, 3 posted
    private String createTime;
    /**
     * Kept as one string rather than a list, so finding a single order means splitting on commas.
     */
    private String invoiceOrder; // ids of the orders of the invoice, comma-separated
    private String invoiceTitleId;
    private String invoiceAddressId; // postal address id (paper invoices)
    private String remark;
    private String downloadUrl; // PDF of an electronic invoice
    private int payWay; // how the tax is paid: 1 balance, 2 WeChat, 3 Alipay

    /**
     * Empty constructor so the bean can be made first and then filled through its setters.
     */
    public InvoiceBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: ints in the third, sixth and thirteenth
     * places, strings everywhere else. Moving or dropping one read shifts every later field.
     */
    protected InvoiceBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readInt();
        invoiceNature = in.readString();
        invoiceAmount = in.readString();
        status = in.readInt();
        createTime = in.readString();
        invoiceOrder = in.readString();
        invoiceTitleId = in.readString();
        invoiceAddressId = in.readString();
        remark = in.readString();
        downloadUrl = in.readString();
        payWay = in.readInt();
    }

    /**
     * Parcelable requires this public static CREATOR field; the platform calls createFromParcel to
     * rebuild an invoice and newArray to size arrays of them.
     */
    public static final Creator<InvoiceBean> CREATOR = new Creator<InvoiceBean>() {
        @Override
        public InvoiceBean createFromParcel(Parcel in) {
            return new InvoiceBean(in);
        }

        @Override
        public InvoiceBean[] newArray(int size) {
            return new InvoiceBean[size];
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
        // A null string is written as null and read back as null, so optional fields such as
        // downloadUrl survive the round trip unset.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(invoiceNature);
        dest.writeString(invoiceAmount);
        dest.writeInt(status);
        dest.writeString(createTime);
        dest.writeString(invoiceOrder);
        dest.writeString(invoiceTitleId);
        dest.writeString(invoiceAddressId);
        dest.writeString(remark);
        dest.writeString(downloadUrl);
        dest.writeInt(payWay);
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInvoiceNature() {
        return invoiceNature;
    }

    public void setInvoiceNature(String invoiceNature) {
        this.invoiceNature = invoiceNature;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInvoiceOrder() {
        return invoiceOrder;
    }

    public void setInvoiceOrder(String invoiceOrder) {
        this.invoiceOrder = invoiceOrder;
    }

    public String getInvoiceTitleId() {
        return invoiceTitleId;
    }

    public void setInvoiceTitleId(String invoiceTitleId) {
        this.invoiceTitleId = invoiceTitleId;
    }

    public String getInvoiceAddressId() {
        return invoiceAddressId;
    }

    public void setInvoiceAddressId(String invoiceAddressId) {
        this.invoiceAddressId = invoiceAddressId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }
}
