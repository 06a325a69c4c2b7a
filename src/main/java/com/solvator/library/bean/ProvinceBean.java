/*
 * Holds one province of the bundled area data: its 2-digit code, its name and its cities under
 * childs, the key the JSON data uses.
 */
package com.solvator.library.bean;

import java.util.List;

/**
 * A province of the bundled area data, read by FindPlaceUtil.
 */
public class ProvinceBean {

    private String code; // 2 digits
    private String name;
    /**
     * Each city holds its own districts, so a province is the root of a three-level tree.
     */
    private List<CityBean> childs;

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

    public List<CityBean> getChilds() {
        return childs;
    }

    public void setChilds(List<CityBean> childs) {
        this.childs = childs;
    }
}
