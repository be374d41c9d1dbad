package org.jalvovia;

public class Clock {
	/** Wall time in ms, the base that Throttler.reset starts from. */
	public static long now() {
		return System.currentTimeMillis();
	}
}
