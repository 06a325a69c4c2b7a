/*
 * Wraps the records of one page; the getter returns the held list itself, which stays null until
 * set.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One page of cash-out records (app/account/withdrawQuery).
 */
public class CashOutListBean {

    private List<CashOutRecordBean> records;

    public List<CashOutRecordBean> getRecords() {
        return records;
    }

    public void setRecords(List<CashOutRecordBean> records) {
        this.records = records;
    }
}
