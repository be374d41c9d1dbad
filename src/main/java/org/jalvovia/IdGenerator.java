/*
 * Builds an ID by joining, without padding, the current millisecond time, a random number from
 * 1000 to 9999, and System.nanoTime() modulo 10,000,000.
 */
package org.jalvovia;

import java.util.Date;
import java.util.Random;

public class IdGenerator {
	static Random random;

	public static int randomInt(int min, int max) {
		// The range is inclusive, e.g. 9000 possible values for 1000 to 9999.
		int intervals = max - min + 1;

		if (random == null)
			random = new Random();

		return min + random.nextInt(intervals);
	}

	public synchronized static String newId() {
		StringBuffer sb = new StringBuffer();
		Date now = new Date();
		sb.append(now.getTime());
		/* randomInt(1000, 9999) */
		sb.append(randomInt(1000, 9999));
		sb.append(System.nanoTime() % 10000000L);
		return sb.toString();
	}
}
