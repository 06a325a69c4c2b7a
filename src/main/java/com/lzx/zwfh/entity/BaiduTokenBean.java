package com.lzx.zwfh.entity;

/**
 * Access token answer of the OCR service's token endpoint (not wrapped in BaseResponse).
 */
public class BaiduTokenBean {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
