/*
 * Holds one site near a waybill's destination that can take the waybill. It keeps contact data,
 * position, working hours and delivery fee. Nothing is computed here: setters store values
 * unchanged and getters return them.
 */
package com.lzx.zwfh.event;

/**
 * A site near a waybill's destination that the waybill can be handed to (app/netpoint/nearby).
 */
public class CollectionOutletsBean {

    private String id;
    private String name;
    private String contractPhone; // contact phone (the JSON key is spelt this way)
    private String addrMapDesc; // area text
    private String contactAddress; // detail address
    /**
     * As doubles, a missing latitude or longitude reads 0.0, so an absent position looks like
     * coordinate 0,0 rather than null.
     */
    private double latitude;
    private double longitude;
    /**
     * Working hours are kept as text, so comparing them with the current time needs a parse.
     */
    private String beginWorkTime;
    private String endWorkTime;
    /**
     * The fee is text as received; arithmetic on it needs a parse first.
     */
    private String deliveryFee;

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

    public String getContractPhone() {
        return contractPhone;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public String getAddrMapDesc() {
        return addrMapDesc;
    }

    public void setAddrMapDesc(String addrMapDesc) {
        this.addrMapDesc = addrMapDesc;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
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

    public String getBeginWorkTime() {
        return beginWorkTime;
    }

    public void setBeginWorkTime(String beginWorkTime) {
        this.beginWorkTime = beginWorkTime;
    }

    public String getEndWorkTime() {
        return endWorkTime;
    }

    public void setEndWorkTime(String endWorkTime) {
        this.endWorkTime = endWorkTime;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }
}
