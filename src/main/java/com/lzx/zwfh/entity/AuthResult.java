package com.lzx.zwfh.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of an Alipay authorization, read from the map the auth call returns: its
 * "resultStatus" and "result" entries. The result text is a list of key=value pairs joined by
 * "&"; auth_code and user_id are taken from it.
 */
public class AuthResult {

    private String resultStatus; // "9000" when the user authorized
    private String authCode;
    private String userId;

    /**
     * @param rawResult      the map the auth call returned; null reads as empty
     * @param removeBrackets strip one pair of surrounding quotes or braces from each value
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            switch (key) {
                case "auth_code":
                    authCode = value;
                    break;
                case "user_id":
                    userId = value;
                    break;
            }
        }
    }

    private static String removeBrackets(String value) {
        if (value.length() >= 2) {
            char first = value.charAt(0);
            char last = value.charAt(value.length() - 1);
            if ((first == '"' && last == '"') || (first == '{' && last == '}')) {
                return value.substring(1, value.length() - 1);
            }
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUserId() {
        return userId;
    }
}
