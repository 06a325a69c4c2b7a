/*
 * Holds a site's application and settings: its name, contact, area and address, its review state,
 * and its working-hours and delivery options. All fields are plain values set and read through
 * accessors, with no checks tying them together.
 */
package com.lzx.zwfh.entity;

/**
 * A site (freight department): application and settings (app/netpoint, getNetpointInfo).
 */
public class SiteInfoBean {

    private String name; // site name
    private String contactName;
    /**
     * Because the field name matches that key, renaming it without another key mapping would leave
     * the phone empty after parsing.
     */
    private String contractPhone; // contact phone (the JSON key is spelt this way)
    private String addrCode; // area code of the site
    private String addrMapDesc; // area text
    private String contactAddress; // detail address
    /**
     * An int left unset is 0, which is none of the listed states.
     */
    private int state; // -1 refused, 1 under review, 99 passed
    /**
     * Both flags default to false when unset.
     */
    private boolean autoAccept; // accept waybills automatically
    private boolean delivery; // offers delivery
    /**
     * Both times are text, so checking order means comparing strings; zero-padded HH:mm:ss sorts
     * correctly as text, e.g. "08:30:00" comes before "17:00:00".
     */
    private String beginWorkTime; // HH:mm:ss
    private String endWorkTime; // HH:mm:ss
    /**
     * A count held as a String, so it must be parsed before it is treated as a number.
     */
    private String deliverNum; // number of delivery-fee rules

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public String getAddrCode() {
        return addrCode;
    }

    public void setAddrCode(String addrCode) {
        this.addrCode = addrCode;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isAutoAccept() {
        return autoAccept;
    }

    public void setAutoAccept(boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public void setDelivery(boolean delivery) {
        this.delivery = delivery;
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

    public String getDeliverNum() {
        return deliverNum;
    }

    public void setDeliverNum(String deliverNum) {
        this.deliverNum = deliverNum;
    }
}
