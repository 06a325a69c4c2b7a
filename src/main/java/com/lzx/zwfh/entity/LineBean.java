/*
 * Holds one line record and lets it travel between Android components as a Parcel. writeToParcel
 * flattens every field in a fixed order, and CREATOR rebuilds an instance through the Parcel
 * constructor, which reads the fields back in that same order. As an OptionBean it gives lineName
 * as its display name and id as its code. getStartName and getEndName derive short place names
 * from the slash-separated address paths, and everything else is a plain getter or setter for one
 * field.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LineBean extends OptionBean implements Parcelable {

    private String id;
    private String deptId;
    private String lineNo;
    private String lineName;
    private int lineType;
    private String startAddrCode;
    private String startAddrMaps;
    private String arriveAddrCode;
    private String arriveAddrMaps;
    private String entrepotAddrCode;
    private String entrepotAddrMaps;
    private double entrepotAddrLat;
    private double entrepotAddrLng;
    private String rotationId;
    private String handleId;
    private String personId;
    private int lineState;
    private boolean autoAccept;
    private String discount;
    private boolean discountState;
    private int version;

    public LineBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a field here without the same change in
     * writeToParcel shifts every later read onto the wrong value.
     */
    protected LineBean(Parcel in) {
        id = in.readString();
        deptId = in.readString();
        lineNo = in.readString();
        lineName = in.readString();
        lineType = in.readInt();
        startAddrCode = in.readString();
        startAddrMaps = in.readString();
        arriveAddrCode = in.readString();
        arriveAddrMaps = in.readString();
        entrepotAddrCode = in.readString();
        entrepotAddrMaps = in.readString();
        entrepotAddrLat = in.readDouble();
        entrepotAddrLng = in.readDouble();
        rotationId = in.readString();
        handleId = in.readString();
        personId = in.readString();
        lineState = in.readInt();
        // Booleans travel as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        autoAccept = in.readByte() != 0;
        discount = in.readString();
        discountState = in.readByte() != 0;
        version = in.readInt();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel and to allocate typed
     * arrays of them, so it must stay public, static and named CREATOR.
     */
    public static final Creator<LineBean> CREATOR = new Creator<LineBean>() {
        @Override
        public LineBean createFromParcel(Parcel in) {
            return new LineBean(in);
        }

        @Override
        public LineBean[] newArray(int size) {
            return new LineBean[size];
        }
    };

    /**
     * The option label for this line is its lineName, not its lineNo.
     */
    @Override
    public String getName() {
        return lineName;
    }

    /**
     * Splits startAddrMaps on '/' and returns the last segment, so 'A/B/C' gives 'C' and a value
     * with no slash comes back whole. String.split drops trailing empty strings, so 'A/B/' gives
     * 'B'. startAddrMaps must be set before this is called, because split is invoked on it
     * directly.
     */
    public String getStartName(){
        String[] split = startAddrMaps.split("\\/");
        return split[split.length - 1];
    }

    /**
     * Applies the same last-segment rule as getStartName to arriveAddrMaps, so 'X/Y' gives 'Y'.
     */
    public String getEndName(){
        String[] split = arriveAddrMaps.split("\\/");
        return split[split.length - 1];
    }

    /**
     * The option code is the line's id.
     */
    @Override
    public String getCode() {
        return id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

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

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public String getStartAddrCode() {
        return startAddrCode;
    }

    public void setStartAddrCode(String startAddrCode) {
        this.startAddrCode = startAddrCode;
    }

    public String getStartAddrMaps() {
        return startAddrMaps;
    }

    public void setStartAddrMaps(String startAddrMaps) {
        this.startAddrMaps = startAddrMaps;
    }

    public String getArriveAddrCode() {
        return arriveAddrCode;
    }

    public void setArriveAddrCode(String arriveAddrCode) {
        this.arriveAddrCode = arriveAddrCode;
    }

    public String getArriveAddrMaps() {
        return arriveAddrMaps;
    }

    public void setArriveAddrMaps(String arriveAddrMaps) {
        this.arriveAddrMaps = arriveAddrMaps;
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

    public double getEntrepotAddrLat() {
        return entrepotAddrLat;
    }

    public void setEntrepotAddrLat(double entrepotAddrLat) {
        this.entrepotAddrLat = entrepotAddrLat;
    }

    public double getEntrepotAddrLng() {
        return entrepotAddrLng;
    }

    public void setEntrepotAddrLng(double entrepotAddrLng) {
        this.entrepotAddrLng = entrepotAddrLng;
    }

    public String getRotationId() {
        return rotationId;
    }

    public void setRotationId(String rotationId) {
        this.rotationId = rotationId;
    }

    public String getHandleId() {
        return handleId;
    }

    public void setHandleId(String handleId) {
        this.handleId = handleId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public int getLineState() {
        return lineState;
    }

    public void setLineState(int lineState) {
        this.lineState = lineState;
    }

    public boolean isAutoAccept() {
        return autoAccept;
    }

    public void setAutoAccept(boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public boolean isDiscountState() {
        return discountState;
    }

    public void setDiscountState(boolean discountState) {
        this.discountState = discountState;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns 0 because none of the fields written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted. The write order below is the format the Parcel
     * constructor depends on, including the two doubles for entrepotAddrLat/Lng and the
     * byte-encoded booleans.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(deptId);
        parcel.writeString(lineNo);
        parcel.writeString(lineName);
        parcel.writeInt(lineType);
        parcel.writeString(startAddrCode);
        parcel.writeString(startAddrMaps);
        parcel.writeString(arriveAddrCode);
        parcel.writeString(arriveAddrMaps);
        parcel.writeString(entrepotAddrCode);
        parcel.writeString(entrepotAddrMaps);
        parcel.writeDouble(entrepotAddrLat);
        parcel.writeDouble(entrepotAddrLng);
        parcel.writeString(rotationId);
        parcel.writeString(handleId);
        parcel.writeString(personId);
        parcel.writeInt(lineState);
        parcel.writeByte((byte) (autoAccept ? 1 : 0));
        parcel.writeString(discount);
        parcel.writeByte((byte) (discountState ? 1 : 0));
        parcel.writeInt(version);
    }
}
