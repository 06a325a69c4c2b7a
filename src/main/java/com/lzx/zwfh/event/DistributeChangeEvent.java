package com.lzx.zwfh.event;

import com.lzx.zwfh.entity.DistributeListBean;

/**
 * Posted when a delivery order changed; carries the new record when the poster has it.
 */
public class DistributeChangeEvent {

    /**
     * The changed record, or null: then the receiver loads it again.
     */
    public DistributeListBean.RecordsBean distributeBean;

    public DistributeChangeEvent() {
    }

    public DistributeChangeEvent(DistributeListBean.RecordsBean distributeBean) {
        this.distributeBean = distributeBean;
    }
}
