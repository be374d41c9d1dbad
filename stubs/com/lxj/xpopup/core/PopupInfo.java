// Stand-in for PopupInfo of XPopup: the options a Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isRequestFocus = true;
    /**
     * Unread here; XPopup uses it to drag bottom popups shut.
     */
    public Boolean enableDrag = true;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupAnimator customAnimator;
    public SimpleCallback xPopupCallback;
}
