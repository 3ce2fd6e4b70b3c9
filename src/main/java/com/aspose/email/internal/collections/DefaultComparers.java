package com.aspose.email.internal.collections;

import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Comparator;

/**
 * The default sort orders: of Comparable objects (null first), and of longs.
 */
public final class DefaultComparers {
	private DefaultComparers() {
	}

	/** Orders Comparable objects by compareTo; null sorts before any value. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static final Comparator comparer = new Comparator() {
		@Override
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
				return ((String) a).compareTo((String) b) < 0 ? -1 : (((String) a).equals(b) ? 0 : 1);
			}
			if (a instanceof Comparable) {
				return ((Comparable) a).compareTo(b);
			}
			if (b instanceof Comparable) {
				return -((Comparable) b).compareTo(a);
			}
			throw new ArgumentException("At least one object must implement IComparable.");
		}
	};

	/** Orders boxed numbers by their long value. */
	public static final Comparator<Object> longComparator = new Comparator<Object>() {
		@Override
		public int compare(Object a, Object b) {
			return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
		}
	};
}
