package com.solvator.library.bean;

import java.util.List;

/**
 * An area with its children (app/area/getThreeRegion: provinces, their cities and districts).
 */
public class Area2Bean {

    private String code; // "00" stands for the whole country
    private String name;
    private List<Area2Bean> childs;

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

    public List<Area2Bean> getChilds() {
        return childs;
    }

    public void setChilds(List<Area2Bean> childs) {
        this.childs = childs;
    }
}
