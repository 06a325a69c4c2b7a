package com.lzx.zwfh.event;

/**
 * Posted by the WeChat entry activity with the code of a WeChat authorization.
 */
public class WxCodeEvent {

    /**
     * What the authorization was asked for: "wx_login" or "wx_bind" (the request's state).
     */
    public String status;
    /**
     * The authorization code.
     */
    public String code;

    public WxCodeEvent(String status, String code) {
        this.status = status;
        this.code = code;
    }
}
