/*
 * Holds one postal address for sending paper invoices and can pass between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel handle the eight fields in one fixed order,
 * seven strings then a byte for defaultFlg. CREATOR rebuilds addresses from that stream.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A postal address for paper invoices.
 */
public class PostAddressBean implements Parcelable {

    private String id;
    private String name;
    private String mobile;
    /**
     * areaCode is the value and areaName the text for the same area, but their setters are
     * independent, so nothing here keeps the two in step.
     */
    private String areaCode;
    private String areaName; // area text, parts separated by spaces
    private String addressDetail;
    private String postCode;
    /**
     * Marks the default address; false until set.
     */
    private boolean defaultFlg;

    public PostAddressBean() {
    }

    protected PostAddressBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        mobile = in.readString();
        areaCode = in.readString();
        areaName = in.readString();
        addressDetail = in.readString();
        postCode = in.readString();
        // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
        defaultFlg = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; the platform uses createFromParcel to rebuild an address and
     * newArray for arrays of them.
     */
    public static final Creator<PostAddressBean> CREATOR = new Creator<PostAddressBean>() {
        @Override
        public PostAddressBean createFromParcel(Parcel in) {
            return new PostAddressBean(in);
        }

        @Override
        public PostAddressBean[] newArray(int size) {
            return new PostAddressBean[size];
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
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(areaCode);
        dest.writeString(areaName);
        dest.writeString(addressDetail);
        dest.writeString(postCode);
        // Written last, after the seven strings, because the constructor reads it last.
        dest.writeByte((byte) (defaultFlg ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public boolean isDefaultFlg() {
        return defaultFlg;
    }

    public void setDefaultFlg(boolean defaultFlg) {
        this.defaultFlg = defaultFlg;
    }
}
