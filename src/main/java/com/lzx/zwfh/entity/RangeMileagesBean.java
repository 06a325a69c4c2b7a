package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One mileage range of a delivery-fee rule, with its weight ranges.
 */
public class RangeMileagesBean {

    private String id; // mileage range id
    private String describe; // text of the mileage range
    private List<RangeWeightsBean> mileageWeights; // weight ranges with their fees

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<RangeWeightsBean> getMileageWeights() {
        return mileageWeights;
    }

    public void setMileageWeights(List<RangeWeightsBean> mileageWeights) {
        this.mileageWeights = mileageWeights;
    }
}
