/*
 * Wraps one page of DeliveryOrderBean records; the getter returns the held list itself, which
 * stays null until set.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One page of the distribution hall (app/order/delivery/list).
 */
public class DeliveryOrderListBean {

    private List<DeliveryOrderBean> records;

    public List<DeliveryOrderBean> getRecords() {
        return records;
    }

    public void setRecords(List<DeliveryOrderBean> records) {
        this.records = records;
    }
}
