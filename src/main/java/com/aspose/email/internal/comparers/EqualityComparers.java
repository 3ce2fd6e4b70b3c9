package com.aspose.email.internal.comparers;

import com.aspose.email.internal.collections.EqualityComparer;

/**
 * The standard equality comparers.
 */
public final class EqualityComparers {
	private EqualityComparers() {
	}

	/** Equality by equals() and hashing by hashCode(), with null equal only to null. */
	public static final class Default extends EqualityComparer {
		@Override
		public int hashCodeT(Object obj) {
			return obj == null ? 0 : obj.hashCode();
		}

		@Override
		public boolean equalsT(Object obj1, Object obj2) {
			return obj1 == null ? obj2 == null : obj1.equals(obj2);
		}
	}
}
