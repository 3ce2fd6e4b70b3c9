/*
 * A pair of an int and a string, filled by the two-argument constructor or by copyInto;
 * getCodePage and getName are second names for the same two getters. copy, clone, Clone and
 * CloneTo all go through copyInto, and equals and hashCode both use the two fields.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class IntStringPair extends Struct 
{
	public IntStringPair() 
	{
	}

	public IntStringPair(int index, String value) 
	{
		this.index = index;
		this.value = value;
	}

	private int index;
	public final int getIndex() 
	{
		return index;
	}
	private String value;
	public final String getValue() 
	{
		return value;
	}

	/** The code page number; the same as {@link #getIndex()}. */
	public final int getCodePage() 
	{
		return getIndex();
	}

	/** The code page name; the same as {@link #getValue()}. */
	public final String getName() 
	{
		return getValue();
	}

	/**
	 * Copies both fields; the string is shared, not duplicated.
	 */
	public void copyInto(IntStringPair copy) 
	{
		copy.index = index;
		copy.value = value;
	}

	public IntStringPair copy() 
	{
		IntStringPair copy = new IntStringPair();
		copyInto(copy);
		return copy;
	}	
	@Override
	public Object clone()
	{
		return copy();
	}
    private boolean sameAs(IntStringPair other) {
        return other.index == index && ObjectHelper.equalsObjects(other.value, value);
    }

	/**
	 * index is mixed first, then value with null as 0: index 5 and a null value give 31 * (31 + 5)
	 * = 1116.
	 */
	@Override
	public int hashCode()
	{
		int hash = 1;
		
		{
			hash = 31 * hash + index;
			hash = 31 * hash + (value == null ? 0 : value.hashCode());
		}
		return hash;
	}

	private static final boolean assertionsOff;
	
	@Override
	public boolean equals(Object o) 
	{
		// Throws AssertionError on null only when assertions are enabled for CodePages; otherwise
		// a null argument returns false.
		if (!assertionsOff && o == null) throw new AssertionError();
		if (ObjectHelper.referenceEquals(null, o)) {
			return false;
		} else if (ObjectHelper.referenceEquals(this, o)) {
			return true;
		} else if (!(o instanceof IntStringPair)) {
			return false;
		}

		return sameAs((IntStringPair) o);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object i_copy) {
		copyInto((IntStringPair) i_copy);
	}
		
	static
	{
		assertionsOff = !CodePages.class.desiredAssertionStatus();
	}	
}
