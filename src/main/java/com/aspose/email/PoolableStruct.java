/*
 * Value type that pairs an int kind with a KeyData target; equality and hashing use both fields.
 * The static block registers StructFactory with TypeCast once, when the class is initialised, so
 * TypeCast can create default instances.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class PoolableStruct extends Struct
{
	private int kind;
	private KeyData target;
	static
	{
		// This runs before any PoolableStruct is built or cast, so the factory is in place before
		// its first use.
		TypeCast.registerFactory(PoolableStruct.class, new StructFactory());
	}

	public PoolableStruct()
	{
	}

	PoolableStruct(int kind, KeyData target)
	{
		this.kind = kind;
		this.target = target;
	}

	final int getKind()
	{
		return kind;
	}

	final KeyData getTarget()
	{
		return target;
	}

	public void copyTo(PoolableStruct target)
	{
		// Only the KeyData reference is copied, not the object, so the original and the copy see
		// the same target.
		target.kind = this.kind;
		target.target = this.target;
	}

	public PoolableStruct copy()
	{
		PoolableStruct target = new PoolableStruct();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone() {
		return copy();
	}

	private boolean valueEquals(PoolableStruct other)
	{
		boolean result = false;
		if ((other.kind == this.kind) && ObjectHelper.equalsObjects(other.target, this.target))
		{
			result = true;
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Example: a null target with kind 2 gives 31, then 31*31+2 = 963; int arithmetic wraps on
		// overflow, which only changes the hash value.
		int result = 31 + ((this.target == null) ? 0 : this.target.hashCode());
		result = (result * 31 + this.kind);
		return result;
	}

	@Override
	public boolean equals(Object obj) 
	{
		assert obj != null;
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		else if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		else if (!(obj instanceof PoolableStruct))
		{
			return false;
		}
		return valueEquals((PoolableStruct)obj);
	}
	@Override
	public Object Clone() {
		return copy();
	}
	@Override
	public void CloneTo(Object target) {
		copyTo((PoolableStruct)target);
	}
}
