/*
 * Holds three lists of payment channels, each with a numeric code and a name. A list stays null
 * until its setter is called, so callers should check for null before iterating.
 */
package com.lzx.zwfh.entity;

import java.util.List;

public class PayChannelListBean {

    private List<PayChannelBean> outWay;
    private List<PayChannelBean> payWay;
    private List<PayChannelBean> barWay;


    public List<PayChannelBean> getOutWay() {
        return outWay;
    }

    public void setOutWay(List<PayChannelBean> outWay) {
        this.outWay = outWay;
    }

    public List<PayChannelBean> getPayWay() {
        return payWay;
    }

    public void setPayWay(List<PayChannelBean> payWay) {
        this.payWay = payWay;
    }

    public List<PayChannelBean> getBarWay() {
        return barWay;
    }

    public void setBarWay(List<PayChannelBean> barWay) {
        this.barWay = barWay;
    }

    /**
     * Holds one channel entry. code defaults to 0 and name to null when they are not set.
     */
    public static class PayChannelBean {
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
