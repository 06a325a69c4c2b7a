/*
 * Wraps one page of drivers in a records list, null until something sets it.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One page of drivers (app/driver/list).
 */
public class DriverListBean {

    private List<DriverBean> records;

    public List<DriverBean> getRecords() {
        return records;
    }

    public void setRecords(List<DriverBean> records) {
        this.records = records;
    }
}
