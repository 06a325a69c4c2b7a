package com.solvator.library.bean;

/**
 * One area of one level, as app/area/select/{code} lists the children of an area.
 */
public class AreaBean {

    private String code; // area code: 2 digits province, 4 city, 6 district, longer for a street
    private String name;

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
}
