/*
 * Holds one warehouse type: its name, its icon key and the groups under it. HouseGroupVosBean rows
 * carry an id and name, plus an isSelected flag for the list UI. fastjson neither writes nor reads
 * that flag, so a selection never travels in JSON.
 */
package com.lzx.zwfh.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * A warehouse type with its groups.
 */
public class WarehouseGroupBean {

    private String name;
    private String icon; // OSS object key of the type icon
    /**
     * Null until set; callers check it before listing groups.
     */
    private List<HouseGroupVosBean> houseGroupVos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<HouseGroupVosBean> getHouseGroupVos() {
        return houseGroupVos;
    }

    public void setHouseGroupVos(List<HouseGroupVosBean> houseGroupVos) {
        this.houseGroupVos = houseGroupVos;
    }

    /**
     * One selectable group row under a warehouse type.
     */
    public static class HouseGroupVosBean {

        private String id;
        private String name;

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

        /**
         * Selection state of the list row; not part of the data.
         */
        @JSONField(serialize = false, deserialize = false)
        public boolean isSelected;
    }
}
