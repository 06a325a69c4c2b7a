/*
 * Pairs a city's code with its display name; SelectCityActivity sorts cities by this name and
 * returns both values when one is tapped.
 */
package com.fenviro.component.city.bean;

/**
 * A city offered by the city picker (app/area/getCityTree).
 */
public class SelectCity {

    private String code;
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
