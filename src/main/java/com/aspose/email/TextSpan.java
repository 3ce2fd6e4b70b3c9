/*
 * Struct pairing a name with an index. toString returns the name alone, and copies or clones take
 * both fields.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class TextSpan extends Struct
{
	private String name;
	private int index;

	public TextSpan()
	{
	}

	public TextSpan(String name, int index)
	{
		this.name = name;
		this.index = index;
	}

	@Override
	public int hashCode()
	{
		// A null name hashes as 0. For example, a null name with index 3 gives (0*397)^3 = 3.
		return (name != null ? name.hashCode() : 0) * 397 ^ index;
	}

	@Override
	public String toString()
	{
		return name;
	}

	public void copyTo(TextSpan dest)
	{
		dest.name = this.name;
		dest.index = this.index;
	}

	public TextSpan copy()
	{
		TextSpan copy = new TextSpan();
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
		copyTo((TextSpan)target);
	}
}
