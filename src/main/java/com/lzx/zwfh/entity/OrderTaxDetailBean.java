package com.lzx.zwfh.entity;

import java.util.List;

/**
 * Tax check of the orders chosen for an invoice (app/order/unInvoiceOrder).
 */
public class OrderTaxDetailBean {

    private String totalFee; // amount of the invoice
    private String taxFee; // tax still to pay; empty or 0 when none is due
    private List<TaxDetailBean> taxDetails; // one entry per order that still owes tax

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getTaxFee() {
        return taxFee;
    }

    public void setTaxFee(String taxFee) {
        this.taxFee = taxFee;
    }

    public List<TaxDetailBean> getTaxDetails() {
        return taxDetails;
    }

    public void setTaxDetails(List<TaxDetailBean> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public static class TaxDetailBean {

        private String orderId;
        private String orderNo;
        private String taxFee;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTaxFee() {
            return taxFee;
        }

        public void setTaxFee(String taxFee) {
            this.taxFee = taxFee;
        }
    }
}
