/*
 * Holds a payment QR code string with the order total and agency fee as text, plus an int status.
 */
package com.lzx.zwfh.entity;

/**
 * 支付二维码实体
 */
public class PayCodeBean {

    private String qrCode;
    private String orderTotalFee;
    private String agencyFee;
    /**
     * status defaults to 0, and no value of it is given a meaning in this class.
     */
    private int status;


    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getOrderTotalFee() {
        return orderTotalFee;
    }

    public void setOrderTotalFee(String orderTotalFee) {
        this.orderTotalFee = orderTotalFee;
    }

    public String getAgencyFee() {
        return agencyFee;
    }

    public void setAgencyFee(String agencyFee) {
        this.agencyFee = agencyFee;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
