// Stand-in for the unserved XPopup library: a popup whose content sits at the bottom of the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent(FrameLayout.LayoutParams lp, ViewGroup host) {
        if (getPopupWidth() <= 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        lp.gravity = Gravity.BOTTOM;
    }
}
