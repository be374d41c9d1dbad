// Stand-in for NetEase IM's SdkContext: the application context and options the customer-service SDK was started with.
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.qiyukf.unicorn.api.YSFOptions;

public class SdkContext {
    private static Context sContext;
    private static final SDKOptions sOptions = new SDKOptions();
    private static final NimStrings sStrings = new NimStrings();

    /** Called by the stand-in Unicorn.init. */
    public static void init(Context context, YSFOptions options) {
        sContext = context;
        sOptions.statusBarNotificationConfig = options == null ? null : options.statusBarNotificationConfig;
    }

    public static Context getContext() {
        return sContext;
    }

    public static SDKOptions getOptions() {
        return sOptions;
    }

    public static NimStrings getStrings() {
        return sStrings;
    }

    /** No user info source for service staff here. */
    public static UserInfoProvider getYsfUserInfoProvider() {
        return null;
    }
}
