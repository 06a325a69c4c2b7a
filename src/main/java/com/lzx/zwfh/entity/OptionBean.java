package com.lzx.zwfh.entity;

/**
 * A choice shown in option lists and pickers: the text shown (name) and the value it stands for
 * (code).
 */
public class OptionBean {

    private String name; // text shown
    private String code; // value picked

    public OptionBean() {
    }

    public OptionBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
