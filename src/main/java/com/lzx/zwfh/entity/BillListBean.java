package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One page of balance bill entries (app/account/detail).
 */
public class BillListBean {

    private List<BillBean> records;

    public List<BillBean> getRecords() {
        return records;
    }

    public void setRecords(List<BillBean> records) {
        this.records = records;
    }
}
