package com.aspose.email.internal.util;

/**
 * Array conversions for the pixel code.
 */
public final class ArrayUtils {
	private ArrayUtils() {
	}

	/**
	 * Each int narrowed to its low eight bits (for tables of 0-255 levels); null for null.
	 */
	public static byte[] toByteArray(int[] values) {
		if (values == null) {
			return null;
		}
		byte[] result = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			result[i] = (byte) values[i];
		}
		return result;
	}
}
