package com.solvator.library.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the bundled region data (assets/address.json): a JSON array of provinces
 * {code (2 digits), name, childs: cities {code (4 digits), name, childs: districts {code (6
 * digits), name}}}. The text is read once per process and then kept.
 */
public class AddressDataUtil {

    private static final String ASSET_NAME = "address.json";

    private static String addressJson;

    /**
     * The whole file as text, or null when it cannot be read.
     */
    public String getAddressJson(Context context) {
        synchronized (AddressDataUtil.class) {
            if (addressJson == null) {
                InputStream inputStream = null;
                try {
                    inputStream = context.getApplicationContext().getAssets().open(ASSET_NAME);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    addressJson = outputStream.toString("UTF-8");
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            return addressJson;
        }
    }
}
