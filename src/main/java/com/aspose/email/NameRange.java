/*
 * A value holding a name with an int start and length, filled by the three-argument constructor or
 * by copyInto. copy, clone, Clone and CloneTo all go through copyInto, and equals and hashCode use
 * all three fields.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class NameRange extends Struct 
{
	public NameRange() 
	{
	}

	public NameRange(String name, int start, int length) 
	{
		this.name = name;
		this.start = start;
		this.length = length;
	}

	private String name;
	public final String getName() 
	{
		return name;
	}
	private int start;
	public final int getStart() 
	{
		return start;
	}
	private int length;
	public final int getLength() 
	{
		return length;
	}

	public void copyInto(NameRange copy) 
	{
		copy.name = name;
		copy.start = start;
		copy.length = length;
	}

	public NameRange copy() 
	{
		NameRange copy = new NameRange();
		copyInto(copy);
		return copy;
	}	
	@Override
	public Object clone()
	{
		return copy();
	}
    private boolean sameAs(NameRange other) {
        return ObjectHelper.equalsObjects(other.name, name) && other.start == start && other.length == length;
    }

	/**
	 * A null name contributes 0: a null name with start 2 and length 3 gives 31 * (31 * 31 + 2) +
	 * 3 = 29856.
	 */
	@Override
	public int hashCode()
	{
		int hash = 1;
		
		{
			hash = 31 * hash + (name == null ? 0 : name.hashCode());
			hash = 31 * hash + start;
			hash = 31 * hash + length;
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
		} else if (!(o instanceof NameRange)) {
			return false;
		}

		return sameAs((NameRange) o);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object i_copy) {
		copyInto((NameRange) i_copy);
	}
		
	static
	{
		assertionsOff = !CodePages.class.desiredAssertionStatus();
	}	
}
