/*
 * Carries what the address recognition found in one block of text: the contact, the phone number,
 * each administrative level as a name paired with its code, the leftover detail and the
 * coordinates. Nothing here checks that a code matches its name.
 */
package com.lzx.zwfh.entity;

/**
 * Result of the smart address recognition (app/address/analysis): the parts found in free text.
 */
public class AddressAnalysisBean {

    private String person; // recognized contact name
    private String phonenum; // recognized phone number
    /**
     * The levels run province, city, county, town, and each name field sits next to its code
     * field; a level that is never set stays null.
     */
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String county;
    private String countyCode;
    private String town;
    private String townCode;
    private String detail; // the rest of the address text
    /**
     * Primitive doubles read 0.0 when unset, not null. They are named lat/lng here but
     * latitude/longitude in LocationBean, so copying between the two needs an explicit mapping.
     */
    private double lat;
    private double lng;

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
