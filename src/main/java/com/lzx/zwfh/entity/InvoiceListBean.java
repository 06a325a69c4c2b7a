/*
 * Wraps one page of invoices in a records list of InvoiceBean rows, null until something sets it.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One page of invoices (app/invoice/page).
 */
public class InvoiceListBean {

    private List<InvoiceBean> records;

    public List<InvoiceBean> getRecords() {
        return records;
    }

    public void setRecords(List<InvoiceBean> records) {
        this.records = records;
    }
}
