package com.lzx.zwfh.entity;

import java.util.List;

/**
 * A delivery-fee rule of a site (app/deliver).
 */
public class DeliveryCostRulesBean {

    private String id;
    private String name;
    private int defalut; // 1 the site's default rule, 0 not (the JSON key is spelt this way)
    private List<RangeMileagesBean> deliverMileages;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDefalut() {
        return defalut;
    }

    public void setDefalut(int defalut) {
        this.defalut = defalut;
    }

    public List<RangeMileagesBean> getDeliverMileages() {
        return deliverMileages;
    }

    public void setDeliverMileages(List<RangeMileagesBean> deliverMileages) {
        this.deliverMileages = deliverMileages;
    }
}
