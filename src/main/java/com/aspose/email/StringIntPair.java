/*
 * A pair of a string and an int, filled by the two-argument constructor or by copyInto. copy,
 * clone, Clone and CloneTo all go through copyInto, and equals and hashCode use both fields.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class StringIntPair extends Struct 
{
	public StringIntPair() 
	{
	}

	public StringIntPair(String name, int index) 
	{
		this.name = name;
		this.index = index;
	}

	private String name;
	public final String getName() 
	{
		return name;
	}
	private int index;
	public final int getIndex() 
	{
		return index;
	}

	public void copyInto(StringIntPair copy) 
	{
		copy.name = name;
		copy.index = index;
	}

	public StringIntPair copy() 
	{
		StringIntPair copy = new StringIntPair();
		copyInto(copy);
		return copy;
	}	
	@Override
	public Object clone()
	{
		return copy();
	}
    private boolean sameAs(StringIntPair other) {
        return ObjectHelper.equalsObjects(other.name, name) && other.index == index;
    }

	@Override
	public int hashCode()
	{
		// index is mixed before name, the reverse of declaration order, so the hash equals
		// IntStringPair's for the same int and string; index 5 with a null name gives 1116.
		int hash = 1;
		
		{
			hash = 31 * hash + index;
			hash = 31 * hash + (name == null ? 0 : name.hashCode());
		}
		return hash;
	}

	private static final boolean assertionsOff;
	
	@Override
	public boolean equals(Object o) 
	{
		// Null reaches AssertionError only with assertions enabled for CodePages; otherwise it
		// returns false.
		if (!assertionsOff && o == null) throw new AssertionError();
		if (ObjectHelper.referenceEquals(null, o)) {
			return false;
		} else if (ObjectHelper.referenceEquals(this, o)) {
			return true;
		} else if (!(o instanceof StringIntPair)) {
			return false;
		}

		return sameAs((StringIntPair) o);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object i_copy) {
		copyInto((StringIntPair) i_copy);
	}
		
	static
	{
		assertionsOff = !CodePages.class.desiredAssertionStatus();
	}	
}
