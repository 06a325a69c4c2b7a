package com.lzx.zwfh.entity;

/**
 * Driver authentication record (app/verify/getDriverInfo).
 */
public class DriverAuthenticationBean {

    private String id;
    private String name; // name on the ID card and the driving licence
    private String code; // ID card number
    private String idImage; // OSS object key, ID card front
    private String idBackImage; // OSS object key, ID card back
    private String driverImage; // OSS object key, driving licence
    private String driverLicenseNo;
    private String allowedCarVehicle; // licence class, e.g. "A2"
    private String licenceImage; // OSS object key, qualification certificate
    private String cityCode; // issuing city code (4 digits)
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

    public String getIdBackImage() {
        return idBackImage;
    }

    public void setIdBackImage(String idBackImage) {
        this.idBackImage = idBackImage;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public String getDriverLicenseNo() {
        return driverLicenseNo;
    }

    public void setDriverLicenseNo(String driverLicenseNo) {
        this.driverLicenseNo = driverLicenseNo;
    }

    public String getAllowedCarVehicle() {
        return allowedCarVehicle;
    }

    public void setAllowedCarVehicle(String allowedCarVehicle) {
        this.allowedCarVehicle = allowedCarVehicle;
    }

    public String getLicenceImage() {
        return licenceImage;
    }

    public void setLicenceImage(String licenceImage) {
        this.licenceImage = licenceImage;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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
