package com.aspose.email.internal.reflection;

import com.aspose.email.internal.contracts.SystemType;

/**
 * A member of a type: a type itself, constructor, method, field or property (the counterpart of
 * .NET's MemberInfo). getMemberType gives the MemberTypes value (1 constructor, 4 field, 8 method,
 * 16 property, 32 type, 128 nested type).
 */
public abstract class MemberInfo {
	protected MemberInfo() {
	}

	/** The MemberTypes value of the member. */
	public abstract int getMemberType();

	/** The type that declares the member. */
	public abstract SystemType getDeclaringType();

	/** The name of the member. */
	public abstract String getName();

	/** The type the member was obtained from (the declaring type). */
	public SystemType getReflectedType() {
		return getDeclaringType();
	}

	@Override
	public String toString() {
		return getName();
	}

	/** The declaring type, or null when there is none. */
	public SystemType getDeclaringTypeOrNull() {
		return getDeclaringType();
	}
}
