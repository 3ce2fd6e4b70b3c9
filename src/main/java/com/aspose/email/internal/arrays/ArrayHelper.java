/*
 * Each overload returns a new array of the same length built with clone(), and the duplicate names
 * forward to the copy of the same type.
 */
package com.aspose.email.internal.arrays;

/**
 * Copies of primitive arrays (null stays null).
 */
public final class ArrayHelper {
	private ArrayHelper() {
	}

	/**
	 * A zero-length array gives a new zero-length array, not the same instance, so callers may
	 * always write into the result.
	 */
	public static byte[] copy(byte[] array) {
		return array == null ? null : array.clone();
	}

	public static short[] copy(short[] array) {
		return array == null ? null : array.clone();
	}

	public static int[] copy(int[] array) {
		return array == null ? null : array.clone();
	}

	public static long[] copy(long[] array) {
		return array == null ? null : array.clone();
	}

	public static float[] copy(float[] array) {
		return array == null ? null : array.clone();
	}

	public static double[] copy(double[] array) {
		return array == null ? null : array.clone();
	}

	public static char[] copy(char[] array) {
		return array == null ? null : array.clone();
	}

	/**
	 * Array clone is shallow: only the references are copied, so the original and the copy share
	 * the element objects.
	 */
	public static <T> T[] copy(T[] array) {
		return array == null ? null : array.clone();
	}

	/**
	 * Duplicate exists only for byte, short, int and long arrays.
	 */
	public static byte[] duplicate(byte[] array) {
		return copy(array);
	}

	public static short[] duplicate(short[] array) {
		return copy(array);
	}

	public static int[] duplicate(int[] array) {
		return copy(array);
	}

	public static long[] duplicate(long[] array) {
		return copy(array);
	}
}
