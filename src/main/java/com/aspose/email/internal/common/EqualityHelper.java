package com.aspose.email.internal.common;

/**
 * Null-safe equality of two values (the counterpart of .NET's static Object.Equals(a, b)).
 */
public final class EqualityHelper {
	private EqualityHelper() {
	}

	/** True when both are null or a.equals(b). */
	public static boolean areEqual(Object a, Object b) {
		if (a == b) {
			return true;
		}
		if (a == null || b == null) {
			return false;
		}
		return a.equals(b);
	}
}
