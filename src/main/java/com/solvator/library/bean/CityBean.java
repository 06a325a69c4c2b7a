/*
 * Holds one city of the bundled area data: its 4-digit code, its name and its districts.
 */
package com.solvator.library.bean;

import java.util.List;

/**
 * A city of the bundled area data.
 */
public class CityBean {

    private String code; // 4 digits
    private String name;
    /**
     * Named childs to match the key that the JSON data uses for the districts.
     */
    private List<DistrictBean> childs;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictBean> getChilds() {
        return childs;
    }

    public void setChilds(List<DistrictBean> childs) {
        this.childs = childs;
    }
}
