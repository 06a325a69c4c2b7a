/*
 * Groups fee values for an order line, including settlement, pickup, waybill, actual, discount and
 * collected amounts. All of these are Strings except deliveryFee, and no value is parsed or
 * derived here.
 */
package com.lzx.zwfh.entity;

public class OrderLineFeeBean {

    private String settle;
    private String pickupFee;
    private String waybillFee;
    private String actualFee;
    private String discountFee;
    private String collectFee;
    /**
     * Unlike the other fees, this is an int, so it reads 0 when never set and cannot hold a
     * fractional amount.
     */
    private int deliveryFee;

    public String getSettle() {
        return settle;
    }

    public void setSettle(String settle) {
        this.settle = settle;
    }

    public String getPickupFee() {
        return pickupFee;
    }

    public void setPickupFee(String pickupFee) {
        this.pickupFee = pickupFee;
    }

    public String getWaybillFee() {
        return waybillFee;
    }

    public void setWaybillFee(String waybillFee) {
        this.waybillFee = waybillFee;
    }

    public String getActualFee() {
        return actualFee;
    }

    public void setActualFee(String actualFee) {
        this.actualFee = actualFee;
    }

    public String getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(String discountFee) {
        this.discountFee = discountFee;
    }

    public String getCollectFee() {
        return collectFee;
    }

    public void setCollectFee(String collectFee) {
        this.collectFee = collectFee;
    }

    public int getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(int deliveryFee) {
        this.deliveryFee = deliveryFee;
    }
}
