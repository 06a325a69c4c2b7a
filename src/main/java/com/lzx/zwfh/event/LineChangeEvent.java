package com.lzx.zwfh.event;

/**
 * Posted when a line or its settings changed.
 */
public class LineChangeEvent {

    public LineChangeEvent() {
    }
}
