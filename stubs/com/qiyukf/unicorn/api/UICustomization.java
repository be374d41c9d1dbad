// Stand-in for Qiyu's UICustomization: the look of the service screens (read by TitleBarActivity) and the user's avatar.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public boolean titleCenter;
    public int avatarShape;
    public boolean isShowTitleAvatar;
    public int screenOrientation;
    public int titleBackgroundResId;
    public int titleBackgroundColor;
    public int titleBackBtnIconResId;
    public int titleBarStyle;
    public String rightAvatar;
}
