/*
 * A value of four ints and three strings, filled by the seven-argument constructor or by copyInto,
 * where each argument goes to the field of the same name and name goes to text. copy, clone, Clone
 * and CloneTo all go through copyInto; equals compares all seven fields and hashCode mixes the
 * same seven.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class TableDescriptor extends Struct 
{
	public TableDescriptor() 
	{
	}

	/**
	 * Argument order differs from CodecDescriptor: prefix comes fourth, before height and depth,
	 * instead of sixth.
	 */
	public TableDescriptor(int code, String name, int width, String prefix, int height, int depth, String suffix) 
	{
		this.code = code;
		this.text = name;
		this.width = width;
		this.prefix = prefix;
		this.height = height;
		this.depth = depth;
		this.suffix = suffix;
	}

	private int code;
	public final int getCode() 
	{
		return code;
	}
	private String text;
	public final String getText() 
	{
		return text;
	}
	private int width;
	public final int getWidth() 
	{
		return width;
	}
	private String prefix;
	public final String getPrefix() 
	{
		return prefix;
	}
	private int height;
	public final int getHeight() 
	{
		return height;
	}
	private int depth;
	public final int getDepth() 
	{
		return depth;
	}
	private String suffix;
	public final String getSuffix() 
	{
		return suffix;
	}

	/**
	 * Copies all seven fields; the three strings are shared between both instances.
	 */
	public void copyInto(TableDescriptor copy) 
	{
		copy.code = code;
		copy.text = text;
		copy.width = width;
		copy.prefix = prefix;
		copy.height = height;
		copy.depth = depth;
		copy.suffix = suffix;
	}

	public TableDescriptor copy() 
	{
		TableDescriptor copy = new TableDescriptor();
		copyInto(copy);
		return copy;
	}	
	@Override
	public Object clone()
	{
		return copy();
	}
    private boolean sameAs(TableDescriptor other) {
        return other.code == code && ObjectHelper.equalsObjects(other.text, text) 
        	&& other.width == width 
        	&& ObjectHelper.equalsObjects(other.prefix, prefix) 
        	&& other.height == height && other.depth == depth 
        	&& ObjectHelper.equalsObjects(other.suffix, suffix);
    }

	/**
	 * Mixes the fields in an order unlike sameAs; only the set of fields matters for equal
	 * instances to hash alike, and a null string contributes 0.
	 */
	@Override
	public int hashCode()
	{
		int hash = 1;
		
		{
			hash = 31 * hash + code;
			hash = 31 * hash + (prefix == null ? 0 : prefix.hashCode());
			hash = 31 * hash + (suffix == null ? 0 : suffix.hashCode());
			hash = 31 * hash + width;
			hash = 31 * hash + height;
			hash = 31 * hash + (text == null ? 0 : text.hashCode());
			hash = 31 * hash + depth;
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
		} else if (!(o instanceof TableDescriptor)) {
			return false;
		}

		return sameAs((TableDescriptor) o);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object i_copy) {
		copyInto((TableDescriptor) i_copy);
	}
		
	static
	{
		assertionsOff = !CodePages.class.desiredAssertionStatus();
	}	
}
