/*
 * Value struct holding a byte kind, an int count and a RecordKey array. Its static block registers
 * DescriptorFactory with TypeCast, so the framework can create instances by type. copyTo, copy and
 * both clone methods share the items array instead of copying its elements. Equality compares
 * kind, count and items through ObjectHelper.equalsObjects. hashCode mixes the array contents with
 * kind and count.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class Descriptor extends Struct
{
	private byte kind;
	private int count;
	private RecordKey[] items;
	/**
	 * Registration happens once, when the class is first initialised.
	 */
	static
	{
		TypeCast.registerFactory(Descriptor.class, new DescriptorFactory());
	}

	public Descriptor()
	{
	}

	Descriptor(byte kind, int count, RecordKey[] items)
	{
		this.kind = kind;
		this.count = count;
		this.items = items;
	}

	final byte getKind()
	{
		return this.kind;
	}

	final int getCount()
	{
		return this.count;
	}

	final RecordKey[] getItems()
	{
		return this.items;
	}

	// The kind of entry the instruction opens, 0 for none (as getKind).
	final byte getOperandCount()
	{
		return getKind();
	}

	// The index of the instruction's default style node (as getCount).
	final int getBlockIndex()
	{
		return getCount();
	}

	// The properties the instruction takes (as getItems).
	final RecordKey[] getFields()
	{
		return getItems();
	}

	public void copyTo(Descriptor dest)
	{
		dest.kind = this.kind;
		dest.count = this.count;
		// Only the array reference is copied, so a change to an element shows through both
		// descriptors.
		dest.items = this.items;
	}

	public Descriptor copy()
	{
		Descriptor copy = new Descriptor();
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
		copyTo((Descriptor)target);
	}

	private boolean sameAs(Descriptor another)
	{
		if (another.kind == this.kind && another.count == this.count && ObjectHelper.equalsObjects(another.items, this.items))
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int result = 1;
		// Arrays.hashCode hashes the array element by element and yields 0 for a null array.
		result = 31 * result + (Arrays.hashCode(this.items));
		result = 31 * result + this.kind;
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
		if (!(obj instanceof Descriptor))
		{
			return false;
		}
		return sameAs((Descriptor)obj);
	}
}
