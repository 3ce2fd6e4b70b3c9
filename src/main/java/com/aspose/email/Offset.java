/*
 * Mutable value struct pairing an int value with a short kind. It offers field-by-field copy,
 * clone, equality and hash. Its static block registers OffsetFactory with TypeCast so that
 * instances can be created by type.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class Offset extends Struct
{
	int value;
	short kind;
	static
	{
		TypeCast.registerFactory(Offset.class, new OffsetFactory());
	}

	public Offset()
	{
	}

	public void copyTo(Offset dest)
	{
		dest.value = this.value;
		dest.kind = this.kind;
	}

	public Offset copy()
	{
		Offset copy = new Offset();
		copyTo(copy);
		return copy;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		copyTo((Offset)target);
	}

	private boolean sameAs(Offset another)
	{
		if (another.value == this.value && another.kind == this.kind)
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int result = 1;
		// Kind is mixed in before value: kind 2 with value 5 gives 31*(31+2)+5 = 1028.
		result = 31 * result + this.kind;
		result = 31 * result + this.value;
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
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		// Only another Offset can be equal, and only when value and kind both match.
		if (!(obj instanceof Offset))
		{
			return false;
		}
		return sameAs((Offset)obj);
	}
}
