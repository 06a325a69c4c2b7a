/*
 * Describes one weight range within a delivery scheme: its limits, a description, ids, and the
 * first-weight and extra-weight prices. Every field is a String, and the class only stores and
 * returns them.
 */
package com.lzx.zwfh.entity;

public class RangeWeightsBean {

    private String deliverId;//配送关联id
    private String describe;//配送区间介绍
    private String id;//配送区间id
    /**
     * The limits are not parsed or compared, so nothing here ensures that lowerLimit is at most
     * upperLimit or that the text is numeric.
     */
    private String lowerLimit;//下限
    private String no;//编号
    private String upperLimit;//上限
    /**
     * No charge is worked out from firstWeight, firstFee and extendFee here. Any such pricing has
     * to parse these Strings somewhere else.
     */
    private String extendFee;//续重价格
    private String firstFee;//首重价格
    private String firstWeight;//首重重量

    public String getDeliverId() {
        return deliverId;
    }

    public void setDeliverId(String deliverId) {
        this.deliverId = deliverId;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(String lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(String upperLimit) {
        this.upperLimit = upperLimit;
    }

    public String getExtendFee() {
        return extendFee;
    }

    public void setExtendFee(String extendFee) {
        this.extendFee = extendFee;
    }

    public String getFirstFee() {
        return firstFee;
    }

    public void setFirstFee(String firstFee) {
        this.firstFee = firstFee;
    }

    public String getFirstWeight() {
        return firstWeight;
    }

    public void setFirstWeight(String firstWeight) {
        this.firstWeight = firstWeight;
    }
}
