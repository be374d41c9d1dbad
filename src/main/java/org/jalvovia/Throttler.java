/*
 * Decides when a keyed retry is due. check compares a time with the start time set by reset and
 * with the last due time, counting retries. report passes the key and payload to a
 * RequestCallback.
 */
package org.jalvovia;

public class Throttler {
	public static final int RESULT_NOTRY = 0;
	public static final int RESULT_RETRY = 1;
	public static final int RESULT_STOP = 2;

	long firstDelay;
	long interval;
	long maxCount;
	long count;
	long lastTime; 
	long startTime;

	String key;
	Object payload;
	RequestCallback reporter;

	public Throttler(RequestCallback reporter, String key, Object payload,
			long interval) {
		// A null key becomes "", so getKey never returns null.
		key = key == null ? "" : key;
		this.reporter = reporter;
		this.key = key;
		this.payload = payload;
		this.interval = interval;
	}

	public String getKey() {
		return key;
	}

	/**
	 * Example with interval 1000 and startTime 5000: check(5500) gives NOTRY. check(6000) gives
	 * RETRY and sets lastTime 6000 and count 1. check(6999) then gives NOTRY. The constructor
	 * leaves firstDelay and maxCount at 0, which turns each off, and a STOP result changes no
	 * state.
	 */
	public int check(long now) {
		// once maxCount is reached, a due check yields RESULT_STOP instead of RESULT_RETRY
		int dueResult = this.maxCount > 0 && this.count >= this.maxCount ? RESULT_STOP : RESULT_RETRY;
		int result = RESULT_NOTRY;
		if (this.firstDelay > 0 && count == 0) {
			if (now - this.startTime >= firstDelay)
				result = dueResult;
		} else {
			if (this.lastTime == 0) {
				if (now - this.startTime >= interval)
					result = dueResult;
			} else if (now - this.lastTime >= interval) {
				result = dueResult;
			}
		}
		if (result == RESULT_RETRY) {
			this.lastTime = now;
			this.count++;
		}

		return result;
	}

	public void reset() {
		// startTime comes from System.currentTimeMillis(), so times passed to check must be in the
		// same milliseconds.
		this.startTime = System.currentTimeMillis();
		this.count = 0;
		this.lastTime = 0;
	}

	public void report(long now) {
		if(this.reporter == null)
			return;
		this.reporter.onResponse(this.key, this.payload, now);
	}

}
