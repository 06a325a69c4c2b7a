package com.lzx.zwfh.entity;

/**
 * Unread count of one message type (app/message/getUnreadCount answers a list of these).
 */
public class MessageUnreadBean {

    private int type; // 1 logistics messages, 2 system messages
    private int count; // unread messages of that type

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
