package com.lzx.zwfh.event;

/**
 * Posted when an invoice title was added, edited or deleted.
 */
public class InvoiceTitleChangeEvent {

    public InvoiceTitleChangeEvent() {
    }
}
