package com.solvator.library.bean;

/**
 * A district of the bundled area data.
 */
public class DistrictBean {

    private String code; // 6 digits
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
