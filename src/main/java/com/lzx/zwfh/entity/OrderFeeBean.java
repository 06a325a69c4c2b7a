package com.lzx.zwfh.entity;

/**
 * Quote for an order (app/common/getFee, getFeeByMonth).
 */
public class OrderFeeBean {

    private String amount; // quoted total in yuan

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
