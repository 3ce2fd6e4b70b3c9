/*
 * Set of integer flags kept as a 32-bit mask in a long. A flag whose low 16 bits are at most 47
 * maps to bit (value - 17), and every larger value shares bit 31. Copying, cloning and equality
 * use only the bits field.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class IntSet extends Struct
{
	long bits;
	/**
	 * All 32 mask bits set, so isSet is true for every flag.
	 */
	static final IntSet allFlags = new IntSet(0xFFFFFFFFL);
	public IntSet()
	{
		
	}

	IntSet(long bits)
	{
		this.bits = bits;
	}

	final boolean isEmpty()
	{
		// Only the low 32 bits count; any higher bits in the long are ignored.
		return 0 == (bits & 0xFFFFFFFFL);
	}

	final boolean isSet(int flag)
	{
		// Example: flag 20 tests 1 << 3 = 8, and flag 47 tests bit 30. Below 17 the shift wraps,
		// so flag 16 gives -1, which Java reduces to bit 31.
		return 0 != (bits & 0xFFFFFFFFL & 
			((flag & 0xFFFF) <= 47 ? (1 << ((flag & 0xFFFF) - 17)) : 1 << 31));
	}

	final void set(int flag)
	{
		bits |= (flag & 0xFFFF) <= 47 ? (1l << ((flag & 0xFFFF) - 17 & 0x1F) & 0xFFFFFFFFL) : 1l << 31;
	}

	final void clear(int flag)
	{
		// For flags above 47 the 0x7FFFFFFF mask clears bit 31, the shared bit, which also drops
		// those flags' membership.
		bits &= (flag & 0xFFFF) <= 47 ? (~(1 << ((flag & 0xFFFF) - 17))) : 0x7FFFFFFF;
	}

	/** True when the flag is in the set; the same as isSet. */
	final boolean contains(int flag)
	{
		return isSet(flag);
	}

	/** Adds the flag to the set; the same as set. */
	final void add(int flag)
	{
		set(flag);
	}

	/** Removes the flag from the set; the same as clear. */
	final void remove(int flag)
	{
		clear(flag);
	}

	final void reset()
	{
		bits = 0;
	}

	public void copyTo(IntSet data)
	{
		data.bits = bits;
	}

	public IntSet copy()
	{
		IntSet copy = new IntSet();
		copyTo(copy);
		return copy;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	private boolean equalsBits(IntSet data)
	{
		return data.bits == bits;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Folds both halves of the long into the hash, so sets with equal bits hash equally.
		result = prime * result + (int) (bits ^ (bits >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		// With assertions enabled a null argument fails here; otherwise the next check returns
		// false.
		assert obj != null;
		if (ObjectHelper.referenceEquals(null, obj))
			return false;
		if (ObjectHelper.referenceEquals(this, obj))
			return true;
		if (!(obj instanceof IntSet))
			return false;
		
		IntSet structure = (IntSet)obj;
		return equalsBits(structure);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object data)
	{
		copyTo((IntSet)data);
	}

}
