/*
 * Packs request data for signing. The parameters become JSON, the Base64 of that JSON goes under
 * "object", and "sign" is the lowercase MD5 hex of that Base64 text followed by the application's
 * randomKey. toRsa decrypts hex content using the bytes of the same key.
 */
package com.solteza.base.utils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.solteza.base.app.BaseApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EncryptUtil {
    public static String toBase64(String args) {

        // getBytes uses the platform default charset.
        return EncodeUtils.base64Encode2String(args.getBytes());
    }

    public static String toMD5(String args) {
        return EncryptUtils.encryptMD5ToString(args).toLowerCase();
    }

    public static Map<String, Object> convertSignMap(Map<String, Object> params) {
        JSONObject jsonObj = new JSONObject(params);
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("object", toBase64(jsonObj.toString()));
        // The sign covers the exact Base64 string stored under "object", so both must be built
        // from the same JSON text.
        signMap.put("sign", toMD5(toBase64(jsonObj.toString()) + BaseApplication.getInstance().randomKey));
        return signMap;
    }

    public static Map<String, Object> convertSignMap(Object object) {
        Gson gson = new Gson();
        // Gives the same result shape as the map overload, but the JSON comes from Gson
        // serialising the object.
        String objString = gson.toJson(object);
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("object", toBase64(objString));
        signMap.put("sign", toMD5(toBase64(objString) + BaseApplication.getInstance().randomKey));
        return signMap;
    }

    public static byte[] toRsa(String hexEncryptContent) {
        byte[] priKey = BaseApplication.getInstance().randomKey.getBytes();
        byte[] retBytes = EncryptUtils.decryptHexStringRSA(hexEncryptContent, priKey, priKey.length, "");
        return retBytes;
    }


}
