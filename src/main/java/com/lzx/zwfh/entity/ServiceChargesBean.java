/*
 * Holds a month's service-charge totals beside one page of the entries behind them. amount and
 * total describe the whole month, while data holds only the current page, so the records list can
 * be shorter than total.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * Service charges of a month: totals and one page of the entries behind them.
 */
public class ServiceChargesBean {

    private String amount; // sum of the month's service charges
    /**
     * A count kept as a String, so it must be parsed before any arithmetic or any comparison with
     * the list size.
     */
    private String total; // number of entries in the month
    private DataBean data; // the page of entries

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

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One entry: order number, remark and tradeMoney, all as text, so summing entries to match
         * amount needs parsing first.
         */
        public static class RecordsBean {

            private String orderNo;
            private String remark;
            private String tradeMoney;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTradeMoney() {
                return tradeMoney;
            }

            public void setTradeMoney(String tradeMoney) {
                this.tradeMoney = tradeMoney;
            }
        }
    }
}
