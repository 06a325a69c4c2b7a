package com.lzx.zwfh.entity;

/**
 * One entry of a parameter dictionary (app/common/params/{type}); label is what is shown.
 */
public class DictBean {

    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
