/*
 * Application subclass that keeps itself in a static field once onCreate runs, so code without a
 * Context can reach the application.
 */
package com.calrevex.one.basesdk;

import android.content.Context;

public class BaseApp extends UIApplication {

    public static BaseApp mBaseApp;

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getContext(){
        return mBaseApp;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mBaseApp = this;
    }
}
