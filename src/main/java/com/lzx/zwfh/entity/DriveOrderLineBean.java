package com.lzx.zwfh.entity;

/**
 * A driver's preferred route in the distribution hall (app/driver/delivery/list, save).
 */
public class DriveOrderLineBean {

    private String startAddrCode; // area codes, comma-separated; "00" the whole country
    private String startAddrMaps; // area names, comma-separated
    private String arriveAddrCode;
    private String arriveAddrMaps;
    private boolean voice; // voice broadcast of new hall orders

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

    public boolean isVoice() {
        return voice;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }
}
