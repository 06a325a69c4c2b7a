package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One page of lines (app/line list).
 */
public class LineListBean {

    private List<LineBean> records;

    public List<LineBean> getRecords() {
        return records;
    }

    public void setRecords(List<LineBean> records) {
        this.records = records;
    }
}
