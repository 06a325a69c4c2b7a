package com.lzx.zwfh.entity;

/**
 * A range template (app/range/1 mileage, app/range/2 weight), offered as an option: name shown, id
 * picked.
 */
public class DeliveryCostTemplateBean extends OptionBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The template is picked by its id.
     */
    @Override
    public String getCode() {
        return id;
    }
}
