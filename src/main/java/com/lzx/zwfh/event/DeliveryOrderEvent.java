package com.lzx.zwfh.event;

/**
 * Posted when the distribution hall's orders changed, so the hall list reloads.
 */
public class DeliveryOrderEvent {

    public DeliveryOrderEvent() {
    }
}
