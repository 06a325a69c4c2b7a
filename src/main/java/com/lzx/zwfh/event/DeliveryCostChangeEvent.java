package com.lzx.zwfh.event;

/**
 * Posted when a delivery-fee rule was saved or changed.
 */
public class DeliveryCostChangeEvent {

    /**
     * true when an existing rule was edited, false when one was added or the list changed
     */
    public boolean isEdit;

    public DeliveryCostChangeEvent(boolean isEdit) {
        this.isEdit = isEdit;
    }
}
