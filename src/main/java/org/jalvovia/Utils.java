package org.jalvovia;

import android.util.Log;

public class Utils {
	public static void log(String msg) {
		Log.d("jalvovia", msg);
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
