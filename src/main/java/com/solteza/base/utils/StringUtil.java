package com.solteza.base.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtil {
    private static final Pattern NUMERIC = Pattern.compile("-?\\d+(\\.\\d+)?");
    /**
     * Mainland mobile number: 11 digits, "1" then 3 to 9.
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("1[3-9]\\d{9}");
    /**
     * Landline: area code 0 plus 2 or 3 digits, an optional "-", then 7 or 8 digits.
     */
    private static final Pattern CHINA_TELEPHONE = Pattern.compile("0\\d{2,3}-?\\d{7,8}");

    /**
     * A whole or decimal number such as "12" or "12.50"; empty text is not.
     */
    public static boolean isNumeric(CharSequence text) {
        return text != null && NUMERIC.matcher(text).matches();
    }

    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }

    public static boolean isChinaTelephoneLegal(String phone) {
        return phone != null && CHINA_TELEPHONE.matcher(phone).matches();
    }

    /**
     * Hides the middle four digits of an 11-digit mobile number: 13812345678 gives 138****5678.
     * Other text is returned as it is.
     */
    public static String mobileFormat(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * The parts of text between separators; empty or null text gives an empty list.
     */
    public static List<String> split(String text, String separator) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        int start = 0;
        int index;
        while ((index = text.indexOf(separator, start)) >= 0) {
            list.add(text.substring(start, index));
            start = index + separator.length();
        }
        list.add(text.substring(start));
        return list;
    }
}
