/*
 * Holds one address record (administrative codes, detail text, map description, coordinates,
 * contact name and phone, owner id, type and a default flag) and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The getters and
 * setters only store and return values, with no checks or conversion.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBean implements Parcelable {

        /**
         * Any of these strings may be null; writeString and readString carry a null through a
         * parcel round trip unchanged.
         */
        private String addrCodeCity;
        private String addrCodeCounty;
        private String addrCodeProvince;
        private String addrCodeStreet;
        private String addrDetail;
        private String addrMapDesc;
        /**
         * The parcel code below sends this flag as a single byte, 1 for true and 0 for false.
         */
        private boolean defalut;
        private String id;
        /**
         * Latitude and longitude read 0.0 until set, so an address that was never located reports
         * the point 0,0.
         */
        private double latitude;
        private double longitude;
        private String memberId;
        private String name;
        private String phone;
        private String type;

    /**
     * Leaves every field at its Java default: null strings, a false flag and 0.0 coordinates.
     */
    public AddressBean() {
    }

    /**
     * A parcel carries no field names, so reads must follow exactly the sequence writeToParcel
     * writes. Adding, removing or reordering a field on one side only shifts every later read onto
     * the wrong value.
     */
    protected AddressBean(Parcel in) {
        addrCodeCity = in.readString();
        addrCodeCounty = in.readString();
        addrCodeProvince = in.readString();
        addrCodeStreet = in.readString();
        addrDetail = in.readString();
        addrMapDesc = in.readString();
        // Any nonzero byte becomes true, which matches the 1 or 0 that writeToParcel writes.
        defalut = in.readByte() != 0;
        id = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        memberId = in.readString();
        name = in.readString();
        phone = in.readString();
        type = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances from a parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            // Allocates an array of the requested length filled with nulls; it creates no
            // instances.
            return new AddressBean[size];
        }
    };

    @Override
    public int describeContents() {
            // Zero declares that the flattened object holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags argument is not used, so the same bytes are written whether or not the
            // parcel is a return value.
            dest.writeString(addrCodeCity);
            dest.writeString(addrCodeCounty);
            dest.writeString(addrCodeProvince);
            dest.writeString(addrCodeStreet);
            dest.writeString(addrDetail);
            dest.writeString(addrMapDesc);
            dest.writeByte((byte) (defalut ? 1 : 0));
            dest.writeString(id);
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
            dest.writeString(memberId);
            dest.writeString(name);
            dest.writeString(phone);
            dest.writeString(type);
        }


    public String getAddrCodeCity() {
        return addrCodeCity;
    }

    public void setAddrCodeCity(String addrCodeCity) {
        this.addrCodeCity = addrCodeCity;
    }

    public String getAddrCodeCounty() {
        return addrCodeCounty;
    }

    public void setAddrCodeCounty(String addrCodeCounty) {
        this.addrCodeCounty = addrCodeCounty;
    }

    public String getAddrCodeProvince() {
        return addrCodeProvince;
    }

    public void setAddrCodeProvince(String addrCodeProvince) {
        this.addrCodeProvince = addrCodeProvince;
    }

    public String getAddrCodeStreet() {
        return addrCodeStreet;
    }

    public void setAddrCodeStreet(String addrCodeStreet) {
        this.addrCodeStreet = addrCodeStreet;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getAddrMapDesc() {
        return addrMapDesc;
    }

    public void setAddrMapDesc(String addrMapDesc) {
        this.addrMapDesc = addrMapDesc;
    }

    public boolean isDefalut() {
        return defalut;
    }

    public void setDefalut(boolean defalut) {
        this.defalut = defalut;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
