package com.lzx.zwfh.entity;

/**
 * Account book of one month: each entry holds a count (total) and a sum (amount).
 */
public class AccountBookBean {

    private FeeBean deliverFee; // shipper: delivery charges of the month
    private FeeBean chargeFee; // service charges of the month
    private FeeBean receivedFee; // driver: freight received
    private FeeBean uncollectedFee; // driver: freight not yet collected

    public FeeBean getDeliverFee() {
        return deliverFee;
    }

    public void setDeliverFee(FeeBean deliverFee) {
        this.deliverFee = deliverFee;
    }

    public FeeBean getChargeFee() {
        return chargeFee;
    }

    public void setChargeFee(FeeBean chargeFee) {
        this.chargeFee = chargeFee;
    }

    public FeeBean getReceivedFee() {
        return receivedFee;
    }

    public void setReceivedFee(FeeBean receivedFee) {
        this.receivedFee = receivedFee;
    }

    public FeeBean getUncollectedFee() {
        return uncollectedFee;
    }

    public void setUncollectedFee(FeeBean uncollectedFee) {
        this.uncollectedFee = uncollectedFee;
    }

    public static class FeeBean {

        private String total; // number of orders, shown as text
        private String amount; // sum in yuan, shown as text

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
