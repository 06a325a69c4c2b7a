/*
 * Holds the car wanted for a call-car order and carries it between Android components through a
 * Parcel. The Parcel constructor and writeToParcel must handle the three strings in the same
 * order: carType, carLong, carpool.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Car wanted for a call-car order (bizType 2).
 */
public class WholeCarInfoBean implements Parcelable {

    private String carType;
    private String carLong;
    private String carpool; // whole car or shared

    /**
     * Leaves all three fields null for the setters to fill.
     */
    public WholeCarInfoBean() {
    }

    /**
     * Reads in the order writeToParcel writes. Changing one order without the other swaps the
     * values between fields.
     */
    protected WholeCarInfoBean(Parcel in) {
        carType = in.readString();
        carLong = in.readString();
        carpool = in.readString();
    }

    /**
     * Android needs this CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<WholeCarInfoBean> CREATOR = new Creator<WholeCarInfoBean>() {
        @Override
        public WholeCarInfoBean createFromParcel(Parcel in) {
            return new WholeCarInfoBean(in);
        }

        @Override
        public WholeCarInfoBean[] newArray(int size) {
            return new WholeCarInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are parcelled.
        return 0;
    }

    /**
     * Same order as the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carType);
        dest.writeString(carLong);
        dest.writeString(carpool);
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarLong() {
        return carLong;
    }

    public void setCarLong(String carLong) {
        this.carLong = carLong;
    }

    public String getCarpool() {
        return carpool;
    }

    public void setCarpool(String carpool) {
        this.carpool = carpool;
    }
}
