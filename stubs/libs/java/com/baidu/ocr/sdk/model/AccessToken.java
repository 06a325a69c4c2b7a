// Stand-in for the unserved Baidu OCR SDK: the token the SDK works under (made locally; there is no token service).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
