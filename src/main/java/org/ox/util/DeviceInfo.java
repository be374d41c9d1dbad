/*
 * Static helpers that read device identifiers and state: the Android ID, a serial string prefixed
 * with that ID, OS release and model, SIM presence, and the resumed activity found by reflection
 * on the framework's ActivityThread. Failures are swallowed and a fallback value is returned
 * instead of throwing.
 */
package org.ox.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class DeviceInfo {

	public static String getAndroidId(Context ctx) {
		// A single space is returned only if the lookup throws; a null from Settings is passed
		// through.
		String result = " ";
		try {
			result = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
		} catch (Exception e) {		
		}
        return result;
	}
	
	public static String getSerialNumber(Context ctx) {
		String result="serial";
		try {
			// On API 26 and above, SERIAL is read by reflection instead of directly. The result
			// ends as the Android ID followed by the serial, e.g. ID a1 and serial S9 give a1S9.
			// If the reflection throws, the value stays "serial"; if only the prefix step throws,
			// the bare serial is returned.
			if (Build.VERSION.SDK_INT >= 26){
    			Class<?> c = Build.class;
    			java.lang.reflect.Field field = c.getField("SERIAL");
				result = field.get(null).toString();
    		} else {	
    			result = Build.SERIAL;
    		}
			result = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID) + result;
		} catch (Exception e) {		
		}
        return result;
	}
	
	public static String getSystemVersionModel() {
		return Build.VERSION.RELEASE + "$$" + Build.MODEL;
	}
	
	public static String buildKey(Context context, String val) {
    	// For Android ID a1 and value v, the key is $$a1$$$$v.
    	return "$$" + getAndroidId(context) + "$$$$" + val;
    }
	
	public static boolean hasSimCard(Context ctx) {
		TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service counts as unknown, so the method reports no SIM. Every state
        // other than unknown and absent, including locked ones, counts as present.
        int simState = manager != null ? manager.getSimState() : TelephonyManager.SIM_STATE_UNKNOWN;
        return simState != TelephonyManager.SIM_STATE_UNKNOWN && simState != TelephonyManager.SIM_STATE_ABSENT;
	}

    public static Activity getCurrentActivity(){
        Activity currentActivity = null;
        try {
            Class activityThreadClass =Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            if(activities == null || activities.isEmpty())
                return currentActivity;

            // Returns the first record whose paused flag is false; if several are unpaused, map
            // iteration order decides which one wins. Only the five listed reflection exceptions
            // are caught, and any other exception reaches the caller.
            for(Object activityRecord :activities.values()){
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);

                if(!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return currentActivity;
    }
	
}
