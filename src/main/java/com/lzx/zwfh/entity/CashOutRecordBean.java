/*
 * One withdrawal: its trade number, the time it was requested, the amount actually paid as text,
 * and a numeric state.
 */
package com.lzx.zwfh.entity;

/**
 * One cash-out (withdrawal) record.
 */
public class CashOutRecordBean {

    private String id;
    private String tradeNo;
    private String applyTime;
    private String actualMoney;
    /**
     * An int state reads 0 when unset, the same value as "applying". Any value other than the
     * three listed has no meaning here.
     */
    private int state; // 0 applying, -1 refused, 1 paid

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getActualMoney() {
        return actualMoney;
    }

    public void setActualMoney(String actualMoney) {
        this.actualMoney = actualMoney;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
