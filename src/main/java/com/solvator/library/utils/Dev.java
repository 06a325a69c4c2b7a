package com.solvator.library.utils;

import android.content.Context;

/**
 * Screen unit helpers.
 */
public class Dev {

    /**
     * dp to pixels for the context's density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
