package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.reflection.MemberInfo;

import java.lang.reflect.Type;

/**
 * A constructor or method that can be invoked (the counterpart of .NET's MethodBase): its
 * parameters, access and binding flags, and invocation.
 */
public abstract class MemberAccessor extends MemberInfo {
	protected MemberAccessor() {
	}

	/** The parameters (a copy of the cached array). */
	public abstract ParameterInfo[] getParameters();

	/** The member's access attributes. */
	public abstract int getAccessFlags();

	/** The BindingFlags under which the member is found (Public 16 or NonPublic 32, Instance 4 or Static 8). */
	public abstract int getIndex();

	/** Invokes the member on target with the arguments. */
	public abstract Object invoke(Object target, int flags, Binder binder, Object[] args, KeyComparerProvider culture);

	abstract Type[] getGenericParameterTypes();

	abstract Type getGenericReturnType();

	abstract ParameterInfo[] loadParameters();

	/** The annotations of each parameter (the Java form of parameter attributes). */
	abstract java.lang.annotation.Annotation[][] getParameterAnnotations();

	/** Invokes the member with default flags, binder and culture. */
	public Object invoke(Object target, Object[] args) {
		return invoke(target, 0, null, args, null);
	}

	/** The member's attributes (its access flags). */
	public int getFlags() {
		return getAccessFlags();
	}

	/** CallingConventions: Standard (1), with HasThis (32) for an instance member. */
	public int getCallingConventions() {
		return (getIndex() & 8) != 0 ? 1 : 33;
	}

	public boolean isStatic() {
		return (getIndex() & 8) != 0;
	}

	public boolean isPublic() {
		return (getIndex() & 16) != 0;
	}
}
