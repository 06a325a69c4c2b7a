/*
 * Holds a short-lived upload grant as plain text fields: the three credential parts, the time they
 * stop working, and the target bucket and host. No field is parsed here, so whoever checks the
 * expiration must parse that text itself.
 */
package com.lzx.zwfh.entity;

/**
 * Upload policy (app/common/getPolicy): temporary OSS credentials, bucket and endpoint.
 */
public class AliYunBean {

    /**
     * The key id, secret and security token come from one policy answer and are used together as
     * one set; they all lapse at the same expiration.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expiration; // expiry of the temporary credentials, ISO-8601 GMT text
    private String bucketName;
    private String endpoint; // upload host; files are read from https://bucketName.endpoint/key

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
