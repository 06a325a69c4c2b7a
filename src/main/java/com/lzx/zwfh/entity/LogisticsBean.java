/*
 * Holds the tracking view of an order or waybill: a service phone, the lines carrying it and its
 * tracking entries. LinesBean is an OptionBean, so a line can sit in the same pickers as other
 * options and shows its lineName through the overridden getName. Each TracksBean entry carries the
 * waybill it belongs to, so one order's tracks can be told apart by waybill.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * Tracking of an order or waybill (app/track/order/{id}).
 */
public class LogisticsBean {

    private String customer; // customer-service phone; empty when none
    /**
     * Null until set, like tracks below, so both lists need a null check before use.
     */
    private List<LinesBean> lines; // lines that carry the order
    private List<TracksBean> tracks; // tracking entries, newest first

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public List<LinesBean> getLines() {
        return lines;
    }

    public void setLines(List<LinesBean> lines) {
        this.lines = lines;
    }

    public List<TracksBean> getTracks() {
        return tracks;
    }

    public void setTracks(List<TracksBean> tracks) {
        this.tracks = tracks;
    }

    /**
     * Extends OptionBean so it can be passed wherever an option is expected; only getName is
     * overridden, so the inherited code stays whatever was set on it.
     */
    public static class LinesBean extends OptionBean {

        private String lineName;
        private String personName; // line manager
        private String personMobile;
        private String driverName; // empty when no driver is assigned
        private String driverMobile;

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPersonMobile() {
            return personMobile;
        }

        public void setPersonMobile(String personMobile) {
            this.personMobile = personMobile;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        /**
         * Shown in the line picker by its line name.
         */
        @Override
        public String getName() {
            // The inherited name field is ignored here, so calling setName on a line changes
            // nothing that getName returns.
            return lineName;
        }
    }

    /**
     * One tracking entry: describe text plus a createTime string, with no parsing done here.
     */
    public static class TracksBean {

        private String describe;
        private String createTime;
        private String waybillId; // waybill the entry belongs to

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }
    }
}
