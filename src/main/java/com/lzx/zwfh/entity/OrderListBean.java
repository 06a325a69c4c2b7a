/*
 * Wraps one page of orders in a records list, null until something sets it.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One page of orders (app/order/list).
 */
public class OrderListBean {

    private List<OrderBean> records;

    public List<OrderBean> getRecords() {
        return records;
    }

    public void setRecords(List<OrderBean> records) {
        this.records = records;
    }
}
