package com.lzx.zwfh.event;

/**
 * Posted when a payment succeeded (balance, WeChat or Alipay).
 */
public class PaySuccessEvent {

    public PaySuccessEvent() {
    }
}
