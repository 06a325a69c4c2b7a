/*
 * Holds a warehouse chosen for a warehouse order. It implements Parcelable so it can travel
 * between Android components inside an Intent or Bundle, and Serializable for paths that need that
 * form. The Parcel constructor and writeToParcel must keep the same field order: id, name,
 * addrMaps.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * A warehouse that a warehouse order (bizType 3) is sent to; recent ones are kept in SQLite as
 * JSON.
 */
public class WarehouseBean implements Parcelable, Serializable {

    private String id;
    private String name;
    private String addrMaps; // address text

    /**
     * Leaves every field null for the setters or a JSON mapper to fill.
     */
    public WarehouseBean() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. A new field must go in at
     * the same position in both methods, or the values shift into the wrong fields.
     */
    protected WarehouseBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        addrMaps = in.readString();
    }

    /**
     * Android needs this CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<WarehouseBean> CREATOR = new Creator<WarehouseBean>() {
        @Override
        public WarehouseBean createFromParcel(Parcel in) {
            return new WarehouseBean(in);
        }

        @Override
        public WarehouseBean[] newArray(int size) {
            return new WarehouseBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcelled content has no file descriptors.
        return 0;
    }

    /**
     * Same order as the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(addrMaps);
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

    public String getAddrMaps() {
        return addrMaps;
    }

    public void setAddrMaps(String addrMaps) {
        this.addrMaps = addrMaps;
    }
}
