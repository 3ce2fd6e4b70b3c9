/*
 * Mutable value struct of an int offset and two booleans, isNested and isClosed. It offers
 * field-by-field copy, clone, equality and hash. Its static block registers FlagsFactory with
 * TypeCast so that instances can be created by type.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class Flags extends Struct
{
	int offset;
	boolean isNested;
	boolean isClosed;
	static
	{
		TypeCast.registerFactory(Flags.class, new FlagsFactory());
	}

	public Flags()
	{
	}

	public void copyTo(Flags dest)
	{
		dest.offset = this.offset;
		dest.isNested = this.isNested;
		dest.isClosed = this.isClosed;
	}

	/** Takes the fields of the given flags (the reverse of copyTo). */
	public void copyFrom(Flags source)
	{
		source.copyTo(this);
	}

	public Flags copy()
	{
		Flags copy = new Flags();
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
		copyTo((Flags)target);
	}

	private boolean sameAs(Flags another)
	{
		if (another.offset == this.offset && another.isNested == this.isNested && another.isClosed == this.isClosed)
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
		// adds one of two distinct primes.
		result = 31 * result + (this.isClosed ? 1231 : 1237);
		result = 31 * result + (this.isNested ? 1231 : 1237);
		result = 31 * result + this.offset;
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
		if (!(obj instanceof Flags))
		{
			return false;
		}
		// Only another Flags can be equal, and only when all three fields match.
		return sameAs((Flags)obj);
	}
}
