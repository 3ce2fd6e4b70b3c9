/*
 * Mutable value struct of a short kind and three ints: offset, length and count. It offers
 * field-by-field copy, clone, equality and hash. Its static block registers MetricsFactory with
 * TypeCast so that instances can be created by type.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class Metrics extends Struct
{
	short kind;
	int offset;
	int length;
	int count;
	static
	{
		TypeCast.registerFactory(Metrics.class, new MetricsFactory());
	}

	public Metrics()
	{
	}

	public void copyTo(Metrics dest)
	{
		dest.kind = this.kind;
		dest.offset = this.offset;
		dest.length = this.length;
		dest.count = this.count;
	}

	public Metrics copy()
	{
		Metrics copy = new Metrics();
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
		copyTo((Metrics)target);
	}

	private boolean sameAs(Metrics another)
	{
		if (another.kind == this.kind && another.offset == this.offset && another.length == this.length && another.count == this.count)
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int result = 1;
		// Fields are folded with multiplier 31 in the order kind, length, offset, count. With all
		// fields 0 the result is 923521 (31^4); with kind 1 alone it is 953312.
		result = 31 * result + this.kind;
		result = 31 * result + this.length;
		result = 31 * result + this.offset;
		result = 31 * result + this.count;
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
		// Only another Metrics can be equal, and only when all four fields match.
		if (!(obj instanceof Metrics))
		{
			return false;
		}
		return sameAs((Metrics)obj);
	}
}
