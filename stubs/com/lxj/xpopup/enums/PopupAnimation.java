// Stand-in for PopupAnimation of XPopup: the built-in show animations a popup can ask for.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    ScaleAlphaFromRightTop,
    TranslateFromBottom,
    TranslateFromTop
}
