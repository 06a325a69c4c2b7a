package com.lzx.zwfh.entity;

/**
 * Personal shipper authentication record (app/verify/getPersonInfo).
 */
public class PersonalShipperAuthenticationBean {

    private String id;
    private String name; // name on the ID card
    private String code; // ID card number
    private String idImage; // OSS object key of the ID card photo
    private int state; // -1 refused, 1 under review, 99 passed
    private String auditRemark; // reason of a refusal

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIdImage() {
        return idImage;
    }

    public void setIdImage(String idImage) {
        this.idImage = idImage;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
