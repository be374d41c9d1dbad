// Own class of basesdk: access to the application context.
package com.calrevex.one.basesdk.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.calrevex.one.basesdk.BaseApp;

public class UIUtils {

    public static Context getContext() {
        Context context = BaseApp.getContext();
        return context != null ? context : Utils.getApp();
    }
}
