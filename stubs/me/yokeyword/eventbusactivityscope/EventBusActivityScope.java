// Stand-in for EventBusActivityScope of eventbus-activity-scope: one EventBus per activity, dropped when it is destroyed.
package me.yokeyword.eventbusactivityscope;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.WeakHashMap;

public class EventBusActivityScope {
    private static final Map<Activity, EventBus> BUSES = new WeakHashMap<>();
    private static Application sRegisteredApp;

    public static synchronized EventBus getDefault(Activity activity) {
        // A null activity gets the app-wide EventBus.getDefault() in this stub, whereas the
        // library logs an error and returns a separate bus kept for invalid calls.
        if (activity == null) {
            return EventBus.getDefault();
        }
        watch(activity.getApplication());
        EventBus bus = BUSES.get(activity);
        if (bus == null) {
            bus = EventBus.builder().build();
            BUSES.put(activity, bus);
        }
        return bus;
    }

    private static void watch(Application app) {
        if (app == null || app == sRegisteredApp) {
            return;
        }
        sRegisteredApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                synchronized (EventBusActivityScope.class) {
                    BUSES.remove(a);
                }
            }
        });
    }
}
