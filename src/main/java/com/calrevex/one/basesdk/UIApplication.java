/*
 * Base Application that sets up BGASwipeBackHelper once, when the app process starts, before any
 * activity is created.
 */
package com.calrevex.one.basesdk;

import android.app.Application;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

public abstract class UIApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // 初始化侧滑返回
        BGASwipeBackHelper.init(this, null);
    }


}
