// Stand-in for the unserved XPopup library: the settings a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    /** Kept for the bottom popups; this stand-in has no drag gesture. */
    public boolean enableDrag = true;
    public View atView;
    public int offsetX;
    public int offsetY;
    public SimpleCallback xPopupCallback;
}
