/*
 * Carries one driver between screens. Besides getters and setters it implements Parcelable,
 * writing its fields in a fixed order and reading them back through CREATOR and the Parcel
 * constructor. The lines list travels as typed LineBean entries, so LineBean must be Parcelable
 * too.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A driver of a line manager (app/driver/list, app/driver/search).
 */
public class DriverBean implements Parcelable {

    private String id;
    private String driverId;
    private String name;
    private String mobile;
    private String avatar;
    /**
     * Travels through writeFloat and readFloat, so changing its type means changing both sides.
     */
    private float score; // rating, 0 to 5
    private String allowedCarVehicle; // licence class
    private List<LineBean> lines; // lines the driver serves

    /**
     * Empty constructor for building a driver field by field; CREATOR uses the Parcel constructor
     * instead.
     */
    public DriverBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
     * position in both methods, or every later field is read from the wrong bytes.
     */
    protected DriverBean(Parcel in) {
        id = in.readString();
        driverId = in.readString();
        name = in.readString();
        mobile = in.readString();
        avatar = in.readString();
        score = in.readFloat();
        allowedCarVehicle = in.readString();
        // A list written as null comes back as null, and otherwise as a new list of LineBean built
        // by LineBean.CREATOR.
        lines = in.createTypedArrayList(LineBean.CREATOR);
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<DriverBean> CREATOR = new Creator<DriverBean>() {
        @Override
        public DriverBean createFromParcel(Parcel in) {
            return new DriverBean(in);
        }

        @Override
        public DriverBean[] newArray(int size) {
            return new DriverBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Same order as the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(driverId);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(avatar);
        dest.writeFloat(score);
        dest.writeString(allowedCarVehicle);
        dest.writeTypedList(lines);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getAllowedCarVehicle() {
        return allowedCarVehicle;
    }

    public void setAllowedCarVehicle(String allowedCarVehicle) {
        this.allowedCarVehicle = allowedCarVehicle;
    }

    public List<LineBean> getLines() {
        return lines;
    }

    public void setLines(List<LineBean> lines) {
        this.lines = lines;
    }
}
