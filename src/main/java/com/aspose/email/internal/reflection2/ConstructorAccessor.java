/*
 * Abstract base for reflective access to a constructor: subclasses supply the
 * java.lang.reflect.Constructor and the invocation logic, while invoke forwards the caller's
 * arguments with flags 0 and no binder or culture.
 */
package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.lang.reflect.Constructor;

public abstract class ConstructorAccessor extends MemberAccessor {
	public static String constructorName = ".ctor";
	public static String staticConstructorName = ".cctor";

	protected ConstructorAccessor() {
		super();
	}

	@Override
	public int getMemberType() {
		return 1;
	}

	public abstract Constructor getConstructor();

	public Object invoke(Object[] parameters) {
		return invokeInternal(0, null, parameters, null);
	}

	public abstract Object invokeInternal(int invokeAttr, Binder binder, Object[] parameters, KeyComparerProvider culture);

	@Override
	public SystemType getDeclaringType() {
		// The declaring type is not available through this base; calling it always throws
		// NotImplementedException.
		throw new NotImplementedException();
	}
}
