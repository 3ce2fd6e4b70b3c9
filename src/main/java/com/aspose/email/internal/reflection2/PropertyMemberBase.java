package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.reflection.MemberInfo;

/**
 * A property of a type, made of a getter and an optional setter method (the counterpart of .NET's
 * PropertyInfo).
 */
public abstract class PropertyMemberBase extends MemberInfo {
	protected PropertyMemberBase() {
	}

	@Override
	public int getMemberType() {
		return 16;
	}

	/** The type of the property's value. */
	public abstract SystemType getReturnType();

	/** The type of the property's value (same as getReturnType). */
	public SystemType getPropertyType() {
		return getReturnType();
	}

	/** The getter; nonPublic admits a non-public one. */
	public abstract MethodMemberBase getGetterMethod(boolean nonPublic);

	/** The setter; nonPublic admits a non-public one. */
	public abstract MethodMemberBase getSetterMethod(boolean nonPublic);

	/** The public getter, or null. */
	public MethodMemberBase getGetterMethod() {
		return getGetterMethod(false);
	}

	/** The public setter, or null. */
	public MethodMemberBase getSetterMethod() {
		return getSetterMethod(false);
	}

	/** The index parameters of the property. */
	public abstract ParameterInfo[] getParameters();

	/** The type the property was obtained from. */
	public abstract SystemType getOwnerType();

	/** The value of the property in obj, with the index arguments. */
	public abstract Object getValue(Object obj, Object[] indexParameters);

	/** The getter, public or not, or null. */
	public MethodMemberBase getGetter() {
		return getGetterMethod(true);
	}

	/** The setter, public or not, or null. */
	public MethodMemberBase getSetter() {
		return getSetterMethod(true);
	}
}
