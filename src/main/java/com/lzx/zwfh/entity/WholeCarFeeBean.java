package com.lzx.zwfh.entity;

/**
 * Fee split of a call-car waybill for a given order fee (service fee and the total).
 */
public class WholeCarFeeBean {

    private String serviceFee;
    private String totalFee;

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
