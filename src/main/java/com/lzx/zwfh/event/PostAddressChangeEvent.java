package com.lzx.zwfh.event;

/**
 * Posted when an invoice postal address was added, edited or deleted.
 */
public class PostAddressChangeEvent {

    public PostAddressChangeEvent() {
    }
}
