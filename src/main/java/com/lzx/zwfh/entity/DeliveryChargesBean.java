/*
 * Mirrors a nested answer: the month's totals at the top, then data holding the records list, with
 * each record one order, its fee and two addresses. Every amount is text. Reaching an order takes
 * getData().getRecords().get(i), and data or records stay null until set, so callers check each
 * step.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * Delivery charges of a month: totals and one page of the orders behind them.
 */
public class DeliveryChargesBean {

    private String amount; // sum of the month's delivery charges
    private String total; // number of orders in the month
    private DataBean data; // the page of orders

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps only the records list; the month's totals stay on the outer class.
     */
    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One order of the month. Its fee and both addresses are strings exactly as received.
         */
        public static class RecordsBean {

            private String orderNo;
            private String orderFee;
            /**
             * Each address is split the same way for sender and receiver: the area names in the
             * ...Maps field and the remaining street text in the ...Detail field.
             */
            private String senderAddrMaps;
            private String senderAddrDetail;
            private String receiveAddrMaps;
            private String receiveAddrDetail;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOrderFee() {
                return orderFee;
            }

            public void setOrderFee(String orderFee) {
                this.orderFee = orderFee;
            }

            public String getSenderAddrMaps() {
                return senderAddrMaps;
            }

            public void setSenderAddrMaps(String senderAddrMaps) {
                this.senderAddrMaps = senderAddrMaps;
            }

            public String getSenderAddrDetail() {
                return senderAddrDetail;
            }

            public void setSenderAddrDetail(String senderAddrDetail) {
                this.senderAddrDetail = senderAddrDetail;
            }

            public String getReceiveAddrMaps() {
                return receiveAddrMaps;
            }

            public void setReceiveAddrMaps(String receiveAddrMaps) {
                this.receiveAddrMaps = receiveAddrMaps;
            }

            public String getReceiveAddrDetail() {
                return receiveAddrDetail;
            }

            public void setReceiveAddrDetail(String receiveAddrDetail) {
                this.receiveAddrDetail = receiveAddrDetail;
            }
        }
    }
}
