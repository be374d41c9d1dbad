// Stand-in for SimpleCallback of XPopup: hooks a caller gets when a popup is created, shown and dismissed.
package com.lxj.xpopup.interfaces;

public class SimpleCallback {
    public void onCreated() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }
}
