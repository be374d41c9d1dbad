/*
 * Ties each share target to its Umeng SHARE_MEDIA constant, the package name of the app that
 * serves it, and a display name; paired targets share package and name.
 */
package com.player.gamestation.umeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

public enum Platform {
    WECHAT(SHARE_MEDIA.WEIXIN,"com.tencent.mm","微信"),
    CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE,"com.tencent.mm","微信"),
    QQ(SHARE_MEDIA.QQ,"com.tencent.mobileqq","QQ"),
    QZONE(SHARE_MEDIA.QZONE,"com.tencent.mobileqq","QQ"),
    WEIBO(SHARE_MEDIA.SINA,"com.sina.weibo","微博");

    private final SHARE_MEDIA mThirdParty;
    private final String mPackageName;
    private final String mPlatformName;

    Platform(SHARE_MEDIA thirdParty, String packageName, String platformName) {
        mThirdParty = thirdParty;
        mPackageName = packageName;
        mPlatformName = platformName;
    }

    SHARE_MEDIA getThirdParty() {
        return mThirdParty;
    }

    /**
     * Paired targets return the same package, so this value alone cannot tell them apart.
     */
    String getPackageName() {
        return mPackageName;
    }

    String getPlatformName() {
        return mPlatformName;
    }
}
