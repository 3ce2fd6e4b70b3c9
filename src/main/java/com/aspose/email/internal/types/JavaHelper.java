package com.aspose.email.internal.types;

import com.aspose.email.internal.contracts.SystemType;

/**
 * Small reflection helpers: the cached type object of a class and a checked cast.
 */
public final class JavaHelper {
	private JavaHelper() {
	}

	/** The cached type object of a class. */
	public static SystemType getTypeCached(Class<?> type) {
		return TypeCast.typeOf(type);
	}

	/** value when it is an instance of type, otherwise null. */
	public static Object tryCast(Object value, Class<?> type) {
		return type.isInstance(value) ? value : null;
	}
}
