package com.lzx.zwfh.event;

/**
 * Posted when orders were invoiced, so the lists of orders to invoice reload.
 */
public class InvoiceOrderChangeEvent {

    public InvoiceOrderChangeEvent() {
    }
}
