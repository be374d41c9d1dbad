/*
 * Converts boxed primitives and strings to a long or to text, returning a default instead of
 * throwing when the type is not handled or parsing fails.
 */
package org.jalvovia;

public class Values {
	/**
	 * Floating values are truncated toward zero (2.9 gives 2, -2.9 gives -2), and a Character
	 * gives its code ('A' gives 65). A String is parsed as a decimal long, and true gives 1. Null,
	 * false, other types and an unparseable string give 0.
	 */
	public static long toLong(Object input) {
		long result = 0;
		if (input == null)
			return result;

		try {
			if (input instanceof Byte)
				result = ((Byte) input).byteValue();
			else if (input instanceof Short)
				result = ((Short) input).shortValue();
			else if (input instanceof Character)
				result = ((Character) input).charValue();
			else if (input instanceof Integer)
				result = ((Integer) input).intValue();
			else if (input instanceof Long)
				result = ((Long) input).longValue();
			else if (input instanceof Float)
				result = (long) ((Float) input).floatValue();
			else if (input instanceof Double)
				result = (long) ((Double) input).doubleValue();
			else if (input instanceof String)
				result = Long.valueOf((String) input);
			else if (input instanceof Boolean) {
				boolean flag = ((Boolean) input).booleanValue();
				if (flag)
					result = 1;
			}
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * Returns null for null input, for false and for any type not listed. true gives "true" and a
	 * String comes back unchanged. Numbers and characters go through String.valueOf, so 'A' gives
	 * "A" and a Float 2.5f gives "2.5".
	 */
	public static String toText(Object input) {
		String result = null;
		if (input == null)
			return result;
		try {
			if (input instanceof Byte)
				result = String.valueOf(((Byte) input).byteValue());
			else if (input instanceof Short)
				result = String.valueOf(((Short) input).shortValue());
			else if (input instanceof Character)
				result = String.valueOf(((Character) input).charValue());
			else if (input instanceof Integer)
				result = String.valueOf(((Integer) input).intValue());
			else if (input instanceof Long)
				result = String.valueOf(((Long) input).longValue());
			else if (input instanceof Float)
				result = String.valueOf(((Float) input).floatValue());
			else if (input instanceof Double)
				result = String.valueOf(((Double) input).doubleValue());
			else if (input instanceof String)
				result = (String) input;
			else if (input instanceof Boolean) {
				boolean flag = ((Boolean) input).booleanValue();
				if (flag)
					result = "true";
			}
		} catch (Exception e) {
		}
		return result;
	}
}
