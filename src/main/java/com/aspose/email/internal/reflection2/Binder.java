package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.Type2;
import com.aspose.email.internal.reflection.ParameterModifier;

/**
 * Chooses one member among candidates for given argument types (the counterpart of .NET's
 * Binder).
 */
public abstract class Binder {
	protected Binder() {
	}

	/** The candidate constructor or method that best fits the argument types, or null. */
	public abstract MemberAccessor selectMethod(int bindingAttr, MemberAccessor[] match, Type2[] types, ParameterModifier[] modifiers);

	/** The candidate property that best fits the return and index types, or null. */
	public abstract PropertyMemberBase selectProperty(int bindingAttr, PropertyMemberBase[] match, Type2 returnType, Type2[] indexes, ParameterModifier[] modifiers);
}
