package com.lzx.zwfh.entity;

/**
 * Enterprise shipper authentication record (app/verify/getCompanyInfo).
 */
public class EnterpriseShipperAuthenticationBean {

    private String id;
    private String companyName;
    private String licence; // unified social credit code
    private String licenceLegalName; // legal representative
    private String licenceImage; // OSS object key of the business licence photo
    private String legalImage; // OSS object key of the legal representative's ID photo
    private int state; // -1 refused, 1 under review, 99 passed
    private String auditRemark; // reason of a refusal

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getLicenceLegalName() {
        return licenceLegalName;
    }

    public void setLicenceLegalName(String licenceLegalName) {
        this.licenceLegalName = licenceLegalName;
    }

    public String getLicenceImage() {
        return licenceImage;
    }

    public void setLicenceImage(String licenceImage) {
        this.licenceImage = licenceImage;
    }

    public String getLegalImage() {
        return legalImage;
    }

    public void setLegalImage(String legalImage) {
        this.legalImage = legalImage;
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
