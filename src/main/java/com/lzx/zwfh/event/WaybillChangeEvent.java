package com.lzx.zwfh.event;

import com.lzx.zwfh.entity.WaybillBean;

/**
 * Posted when a waybill changed; carries the new waybill when the poster has it.
 */
public class WaybillChangeEvent {

    /**
     * The changed waybill, or null: then the receiver loads it again.
     */
    public WaybillBean waybillBean;
    /**
     * true when the waybill's collection was just paid by QR code.
     */
    public boolean paid;

    public WaybillChangeEvent() {
    }

    public WaybillChangeEvent(WaybillBean waybillBean) {
        this.waybillBean = waybillBean;
    }

    public WaybillChangeEvent(boolean paid) {
        this.paid = paid;
    }
}
