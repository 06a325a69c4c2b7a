/*
 * Holds the fields of a WeChat pay request read from the pay answer. "package" is a Java keyword,
 * so the field is named packageX. Both Gson and fastjson annotations map it to that JSON key. The
 * other fields match their JSON keys by name.
 */
package com.lzx.zwfh.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters returned by the pay calls (read with Gson), handed to the WeChat SDK as a
 * PayReq.
 */
public class WxPayBean {

    private String partnerid;
    private String prepayid;
    @JSONField(name = "package")
    @SerializedName("package")
    private String packageX; // JSON key "package"
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * fastjson works through the accessors, so they are annotated too. Without this, the getter
     * would write the key as "packageX".
     */
    @JSONField(name = "package")
    public String getPackageX() {
        return packageX;
    }

    @JSONField(name = "package")
    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
