/*
 * One row of the balance history. Every value is text as received, including the amount, so any
 * arithmetic on it must parse it first.
 */
package com.lzx.zwfh.entity;

/**
 * One balance bill entry.
 */
public class BillBean {

    private String id;
    private String tradeNo;
    private String remark; // trade type text
    /**
     * The server's time text is kept unparsed, so its format is whatever the answer carried.
     */
    private String createTime;
    private String tradeMoney; // signed amount text, e.g. "-12.00" or "30.00"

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTradeMoney() {
        return tradeMoney;
    }

    public void setTradeMoney(String tradeMoney) {
        this.tradeMoney = tradeMoney;
    }
}
