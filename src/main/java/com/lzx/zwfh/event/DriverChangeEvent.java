package com.lzx.zwfh.event;

/**
 * Posted when a driver was added, changed or removed.
 */
public class DriverChangeEvent {

    public DriverChangeEvent() {
    }
}
