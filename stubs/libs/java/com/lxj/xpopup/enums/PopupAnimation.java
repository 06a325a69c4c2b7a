// Stand-in for the unserved XPopup library: the corners a popup grows from.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromLeftTop,
    ScrollAlphaFromRightTop,
    ScrollAlphaFromLeftBottom,
    ScrollAlphaFromRightBottom
}
