/*
 * Carries one page of a driver's monthly freight entries. The outer bean only wraps the records
 * list, and each nested RecordsBean is one waybill's goods, route codes and fee. All values are
 * plain fields filled through setters, with no logic between them.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One page of a driver's freight entries of a month.
 */
public class FreightChargesBean {

    /**
     * Stays null until set, so code reading it must handle null as well as an empty list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One freight entry; it is static, so it can be built without an outer FreightChargesBean
     * instance.
     */
    public static class RecordsBean {

        private String waybillNo;
        private String senderAddrCode;
        private String receiveAddrCode;
        private String goodsName;
        private String packageType;
        /**
         * Weight, volume, piece count and fee are all kept as text, as received, so any sum or
         * comparison has to parse them first and handle null or non-numeric values itself.
         */
        private String orderWeight;
        private String orderVolume;
        private String goodsPieces;
        private String orderFee;

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public String getSenderAddrCode() {
            return senderAddrCode;
        }

        public void setSenderAddrCode(String senderAddrCode) {
            this.senderAddrCode = senderAddrCode;
        }

        public String getReceiveAddrCode() {
            return receiveAddrCode;
        }

        public void setReceiveAddrCode(String receiveAddrCode) {
            this.receiveAddrCode = receiveAddrCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPackageType() {
            return packageType;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public String getOrderWeight() {
            return orderWeight;
        }

        public void setOrderWeight(String orderWeight) {
            this.orderWeight = orderWeight;
        }

        public String getOrderVolume() {
            return orderVolume;
        }

        public void setOrderVolume(String orderVolume) {
            this.orderVolume = orderVolume;
        }

        public String getGoodsPieces() {
            return goodsPieces;
        }

        public void setGoodsPieces(String goodsPieces) {
            this.goodsPieces = goodsPieces;
        }

        public String getOrderFee() {
            return orderFee;
        }

        public void setOrderFee(String orderFee) {
            this.orderFee = orderFee;
        }
    }
}
