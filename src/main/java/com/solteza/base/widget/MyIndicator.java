package com.solteza.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar under a banner that marks the current page; the screen moves it and sets its colour.
 */
public class MyIndicator extends View {
    public MyIndicator(Context context) {
        super(context);
    }

    public MyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
