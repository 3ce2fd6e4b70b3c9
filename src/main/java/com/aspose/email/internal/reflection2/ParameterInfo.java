package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.types.TypeCast;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A parameter or the return value of a constructor or method (the counterpart of .NET's
 * ParameterInfo): its type, position (-1 for the return value) and owner.
 */
public class ParameterInfo {
	private final MemberAccessor member;
	private final SystemType parameterType;
	private final int position;

	ParameterInfo(MemberAccessor member, SystemType parameterType, int position) {
		this.member = member;
		this.parameterType = parameterType;
		this.position = position;
	}

	/** The class a generic Java type stands for. */
	static Class<?> rawClass(Type type) {
		if (type instanceof Class) {
			return (Class<?>) type;
		}
		if (type instanceof ParameterizedType) {
			return rawClass(((ParameterizedType) type).getRawType());
		}
		if (type instanceof GenericArrayType) {
			return java.lang.reflect.Array.newInstance(rawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
		}
		return Object.class;
	}

	/** The parameters of member, from the generic parameter types of source. */
	static ParameterInfo[] createParameters(MemberAccessor member, MemberAccessor source) {
		Type[] types = source.getGenericParameterTypes();
		ParameterInfo[] result = new ParameterInfo[types.length];
		for (int i = 0; i < types.length; i++) {
			result[i] = new ParameterInfo(member, TypeCast.typeOf(rawClass(types[i])), i);
		}
		return result;
	}

	/** The return value of member, from the generic return type of source. */
	static ParameterInfo createReturnParameter(MemberAccessor member, MemberAccessor source) {
		return new ParameterInfo(member, TypeCast.typeOf(rawClass(source.getGenericReturnType())), -1);
	}

	public SystemType getParameterType() {
		return parameterType;
	}

	/** The zero-based position, -1 for the return value. */
	public int getPosition() {
		return position;
	}

	/** The constructor or method the parameter belongs to. */
	public MemberAccessor getMember() {
		return member;
	}

	/** Java parameters are never optional. */
	public boolean isOptional() {
		return false;
	}

	public String getName() {
		return position < 0 ? "" : "arg" + position;
	}

	@Override
	public String toString() {
		return parameterType + " " + getName();
	}

	/**
	 * True when the parameter carries an annotation of the given type (or a subtype). Parameter
	 * annotations are not inherited from overridden methods, so inherit changes nothing.
	 */
	public boolean isDefined(SystemType attributeType, boolean inherit) {
		if (position < 0 || attributeType == null) {
			return false;
		}
		Class<?> wanted = attributeType.getJavaClass();
		java.lang.annotation.Annotation[][] all = member.getParameterAnnotations();
		if (position >= all.length) {
			return false;
		}
		for (java.lang.annotation.Annotation a : all[position]) {
			if (wanted.isAssignableFrom(a.annotationType())) {
				return true;
			}
		}
		return false;
	}

	/** The annotations of the parameter (none for the return value). */
	public java.lang.annotation.Annotation[] getAnnotations() {
		java.lang.annotation.Annotation[][] all = member.getParameterAnnotations();
		if (position < 0 || position >= all.length) {
			return new java.lang.annotation.Annotation[0];
		}
		return all[position].clone();
	}
}
