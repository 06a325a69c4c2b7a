package com.solteza.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows a short toast; a new one replaces the one still on screen. Empty text shows nothing.
 */
public class ToastUtils {
    private static Toast sToast;

    public static void show(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void show(Context context, int resId) {
        if (context == null || resId == 0) {
            return;
        }
        show(context, context.getString(resId));
    }
}
