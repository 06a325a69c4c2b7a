package com.lzx.zwfh.contract;

/**
 * Reports how a payment ended; only failure carries a message.
 */
public interface PayContractIView {
    /**
     * 支付成功
     */
    void onPaySuccess();

    /**
     * 支付失败
     *
     * @param errorMsg
     */
    void onPayFailed(String errorMsg);

}
