package com.lzx.zwfh.event;

/**
 * Posted when an order changed (placed, paid, cancelled, confirmed ...).
 */
public class OrderChangeEvent {

    public OrderChangeEvent() {
    }
}
