package com.lzx.zwfh.event;

/**
 * Posted when messages were read or deleted, so unread counts reload.
 */
public class MessageChangeEvent {

    public MessageChangeEvent() {
    }
}
