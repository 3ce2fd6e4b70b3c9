package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.SystemType;

import java.lang.reflect.Method;

/**
 * A method of a type (the counterpart of .NET's MethodInfo).
 */
public abstract class MethodMemberBase extends MemberAccessor {
	protected MethodMemberBase() {
	}

	@Override
	public int getMemberType() {
		return 8;
	}

	/** The Java method. */
	public abstract Method getMethod();

	/** The type of the return value. */
	public abstract SystemType getReturnType();

	/** The return value as a parameter. */
	public abstract ParameterInfo getProperty();

	/** The type the method was obtained from. */
	public abstract SystemType getOwnerType();

	public boolean isAbstract() {
		return java.lang.reflect.Modifier.isAbstract(getMethod().getModifiers());
	}

	/** Whether the method can be overridden (not static, final or private). */
	public boolean isVirtual() {
		int m = getMethod().getModifiers();
		return !java.lang.reflect.Modifier.isStatic(m) && !java.lang.reflect.Modifier.isFinal(m) && !java.lang.reflect.Modifier.isPrivate(m);
	}
}
