package com.lzx.zwfh.event;

/**
 * Posted when a vehicle was added, changed or unbound.
 */
public class VehicleChangeEvent {

    public VehicleChangeEvent() {
    }
}
