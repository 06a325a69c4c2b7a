/*
 * Holds one location as plain fields with getters and setters: an area code for each
 * administrative level from province down to street, plus a latitude and longitude. Nothing here
 * checks that the codes agree with each other or with the coordinates.
 */
package com.fenviro.component.address.bean;

/**
 * A picked or recognized location: full area codes of each level and the coordinates.
 */
public class LocationBean {

    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String streetCode;
    /**
     * These are primitive doubles, so an unset coordinate reads as 0.0 rather than null, and a
     * caller cannot tell "never set" from a real zero.
     */
    private double latitude;
    private double longitude;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
