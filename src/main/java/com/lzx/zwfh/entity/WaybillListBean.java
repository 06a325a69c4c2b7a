/*
 * Holds one page of waybills as a single list of WaybillBean records, which is null until set.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One page of waybills.
 */
public class WaybillListBean {

    private List<WaybillBean> records;

    public List<WaybillBean> getRecords() {
        return records;
    }

    public void setRecords(List<WaybillBean> records) {
        this.records = records;
    }
}
