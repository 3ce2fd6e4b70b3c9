package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.reflection.ParameterModifier;

/**
 * Chooses one member among candidates for given argument types (the counterpart of .NET's
 * Binder).
 */
public abstract class Binder {
	protected Binder() {
	}

	/** The candidate constructor or method that best fits the argument types, or null. */
	public abstract MemberAccessor selectMethod(int bindingAttr, MemberAccessor[] match, SystemType[] types, ParameterModifier[] modifiers);

	/** The candidate property that best fits the return and index types, or null. */
	public abstract PropertyMemberBase selectProperty(int bindingAttr, PropertyMemberBase[] match, SystemType returnType, SystemType[] indexes, ParameterModifier[] modifiers);
}
