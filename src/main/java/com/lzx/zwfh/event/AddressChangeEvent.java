package com.lzx.zwfh.event;

/**
 * Posted when an address of the address book was added, edited or deleted.
 */
public class AddressChangeEvent {

    public AddressChangeEvent() {
    }
}
