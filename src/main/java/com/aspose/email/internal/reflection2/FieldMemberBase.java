package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.reflection.MemberInfo;

/**
 * A field of a type (the counterpart of .NET's FieldInfo).
 */
public abstract class FieldMemberBase extends MemberInfo {
	protected FieldMemberBase() {
	}

	@Override
	public int getMemberType() {
		return 4;
	}

	/** The value of the field in obj (null obj for a static field). */
	public abstract Object getValue(Object obj);

	/** The type of the field. */
	public abstract SystemType getType();

	/** The type the field was obtained from. */
	public abstract SystemType getOwnerType();

	/** The field's access attributes. */
	public abstract int getAccessFlags();

	/** The BindingFlags under which the field is found (Instance 4 or Static 8 among them). */
	public abstract int getIndex();

	public boolean isStatic() {
		return (getIndex() & 8) != 0;
	}
}
