package com.aspose.email.internal.comparers;

import java.util.Comparator;

/**
 * Compares keys ignoring the case of strings (the counterpart of .NET's CaseInsensitiveComparer);
 * other comparable objects compare as themselves, null first.
 */
public class KeyComparer implements Comparator<Object> {
	private static final KeyComparer DEFAULT = new KeyComparer();

	public static KeyComparer getDefault() {
		return DEFAULT;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public int compare(Object a, Object b) {
		if (a == b) {
			return 0;
		}
		if (a == null) {
			return -1;
		}
		if (b == null) {
			return 1;
		}
		if (a instanceof String && b instanceof String) {
			return ((String) a).toLowerCase(java.util.Locale.ROOT).compareTo(((String) b).toLowerCase(java.util.Locale.ROOT));
		}
		if (a instanceof Comparable) {
			return ((Comparable) a).compareTo(b);
		}
		throw new com.aspose.email.system.exceptions.ArgumentException("At least one object must implement IComparable.");
	}
}
