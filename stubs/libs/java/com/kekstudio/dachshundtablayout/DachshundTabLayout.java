// Stand-in for the unserved DachshundTabLayout library: the material TabLayout with its own indicator.
package com.kekstudio.dachshundtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class DachshundTabLayout extends TabLayout {

    public DachshundTabLayout(Context context) {
        super(context);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
