package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class Flags extends Struct
{
	int value;
	boolean primary;
	boolean secondary;
	static
	{
		TypeCast.registerFactory(Flags.class, new FlagsFactory());
	}

	public Flags()
	{
	}

	public void copyTo(Flags dest)
	{
		dest.value = this.value;
		dest.primary = this.primary;
		dest.secondary = this.secondary;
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
		if (another.value == this.value && another.primary == this.primary && another.secondary == this.secondary)
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int result = 1;
		result = 31 * result + (this.secondary ? 1231 : 1237);
		result = 31 * result + (this.primary ? 1231 : 1237);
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
		if (!(obj instanceof Flags))
		{
			return false;
		}
		return sameAs((Flags)obj);
	}
}
