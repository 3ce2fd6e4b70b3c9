package com.aspose.email.internal.lang;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.NullReferenceException;

/**
 * Static helpers standing for the members of .NET's Object: identity and value equality, and the
 * type of an object.
 */
public final class ObjectExtensions {
	private ObjectExtensions() {
	}

	/** Whether a and b are the same object (two nulls are). */
	public static boolean referenceEquals(Object a, Object b) {
		return a == b;
	}

	/** Value equality: the same object, or both non-null and a.equals(b). */
	public static boolean equalsObjects(Object a, Object b) {
		if (a == b) {
			return true;
		}
		if (a == null || b == null) {
			return false;
		}
		return a.equals(b);
	}

	public static boolean equals(Object a, Object b) {
		return equalsObjects(a, b);
	}

	public static boolean areEqual(Object a, Object b) {
		return equalsObjects(a, b);
	}

	/** The type of a non-null object. */
	public static SystemType getType(Object value) {
		if (value == null) {
			throw new NullReferenceException();
		}
		return TypeCast.typeOf(value.getClass());
	}
}
