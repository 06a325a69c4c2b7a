/*
 * Holds one page of vehicles read from JSON. Each RecordBean describes one vehicle: its plate, its
 * audit stage and the stored images of its licences. The numeric state gives the review stage.
 * stateName carries the matching display text, and auditRemark only matters after a refusal.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One page of vehicles (app/vehicle/list).
 */
public class VehicleBean {

    /**
     * Null until setRecords is called; callers check it before iterating.
     */
    private List<RecordBean> records;

    public List<RecordBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordBean> records) {
        this.records = records;
    }

    /**
     * Plain holder of one vehicle's licence data. Setters store values unchanged and getters
     * return them as stored.
     */
    public static class RecordBean {

        private String id;
        private String vehicleNumber; // plate number
        /**
         * As an int it reads 0 when absent, which matches neither listed colour.
         */
        private int licensePlateColor; // 1 blue, 2 yellow
        /**
         * An unset int reads 0, which is none of the listed states. The codes are not consecutive,
         * so compare against the exact values.
         */
        private int state; // -1 refused, 1 under review, 99 passed
        private String stateName;
        private String auditRemark; // reason of a refusal
        private String owner; // owner on the vehicle licence
        private String vehicleImage; // OSS object key, vehicle licence front
        private String vehicleBackImage; // OSS object key, vehicle licence back
        private String transportImage; // OSS object key, road transport licence
        private String transportNo; // road transport licence number

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public int getLicensePlateColor() {
            return licensePlateColor;
        }

        public void setLicensePlateColor(int licensePlateColor) {
            this.licensePlateColor = licensePlateColor;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getVehicleImage() {
            return vehicleImage;
        }

        public void setVehicleImage(String vehicleImage) {
            this.vehicleImage = vehicleImage;
        }

        public String getVehicleBackImage() {
            return vehicleBackImage;
        }

        public void setVehicleBackImage(String vehicleBackImage) {
            this.vehicleBackImage = vehicleBackImage;
        }

        public String getTransportImage() {
            return transportImage;
        }

        public void setTransportImage(String transportImage) {
            this.transportImage = transportImage;
        }

        public String getTransportNo() {
            return transportNo;
        }

        public void setTransportNo(String transportNo) {
            this.transportNo = transportNo;
        }
    }
}
