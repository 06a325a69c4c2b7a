package com.lzx.zwfh.event;

/**
 * Posted when a customer was added.
 */
public class CustomerChangeEvent {

    public CustomerChangeEvent() {
    }
}
