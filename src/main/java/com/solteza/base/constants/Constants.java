package com.solteza.base.constants;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class Constants {
    public static final String RELEASE_BASE = "https://api.example/";
    public static final String TEST_BASE = "https://test-api.example/";

    /**
     * Preference key (SPUtils' default store) that SwitchServerUrlActivity writes the chosen base
     * address under.
     */
    public static final String HOST_KEY = "host";

    /**
     * The server base address: the saved "host" choice, else the release address.
     */
    public static String base() {
        String host = SPUtils.getInstance().getString(HOST_KEY);
        if (TextUtils.isEmpty(host)) {
            return RELEASE_BASE;
        }
        return host;
    }
}
