/*
 * Holds four ints and three strings, set by the seven-argument constructor or written into another
 * instance by copyInto, and read back through two sets of getters that return the same fields.
 * copyInto is the one place that copies fields; copy, clone, Clone and CloneTo all go through it.
 * Equality compares all seven fields, and hashCode mixes the same seven, so equal instances hash
 * alike.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class CodecDescriptor extends Struct 
{
	public CodecDescriptor() 
	{
	}

	/**
	 * The parameter names do not follow the fields: fromDate fills width, fromTime fills height,
	 * toDate fills depth, toTime fills prefix and countryAbbrev fills suffix, and the getters
	 * below read these fields back.
	 */
	public CodecDescriptor(int code, String name, int fromDate, int fromTime, int toDate, String toTime, String countryAbbrev) 
	{
		this.code = code;
		this.text = name;
		this.width = fromDate;
		this.height = fromTime;
		this.depth = toDate;
		this.prefix = toTime;
		this.suffix = countryAbbrev;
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
	private String prefix;
	public final String getPrefix() 
	{
		return prefix;
	}
	private String suffix;
	public final String getSuffix() 
	{
		return suffix;
	}

	/** The locale id (as getCode). */
	public final int getId()
	{
		return code;
	}

	/** The culture name (as getText). */
	public final String getName()
	{
		return text;
	}

	/** The Windows code page of the culture. */
	public final int getCodePage()
	{
		return width;
	}

	/** The MIME (mail) code page of the culture. */
	public final int getPrimaryCodePage()
	{
		return height;
	}

	/** The web code page of the culture. */
	public final int getSecondaryCodePage()
	{
		return depth;
	}

	/** The name of the parent culture; empty for none. */
	public final String getParentName()
	{
		return prefix;
	}

	/** The description of the culture. */
	public final String getDisplayName()
	{
		return suffix;
	}

	/**
	 * Writes all seven fields into an existing instance; the strings are assigned as references,
	 * so both instances share them.
	 */
	public void copyInto(CodecDescriptor copy) 
	{
		copy.code = code;
		copy.text = text;
		copy.width = width;
		copy.height = height;
		copy.depth = depth;
		copy.prefix = prefix;
		copy.suffix = suffix;
	}

	public CodecDescriptor copy() 
	{
		CodecDescriptor copy = new CodecDescriptor();
		copyInto(copy);
		return copy;
	}	
	/**
	 * clone and Clone both return a fresh instance from copy(), so a field added later only needs
	 * handling in copyInto.
	 */
	@Override
	public Object clone()
	{
		return copy();
	}
    private boolean sameAs(CodecDescriptor other) {
        return other.code == code && ObjectHelper.equalsObjects(other.text, text) 
        	&& other.width == width && other.height == height && other.depth == depth 
        	&& ObjectHelper.equalsObjects(other.prefix, prefix) 
        	&& ObjectHelper.equalsObjects(other.suffix, suffix);
    }

	/**
	 * Uses the same seven fields as sameAs, in a different order, so equal instances hash alike; a
	 * null string contributes 0.
	 */
	@Override
	public int hashCode()
	{
		int hash = 1;
		
		{
			hash = 31 * hash + (suffix == null ? 0 : suffix.hashCode());
			hash = 31 * hash + code;
			hash = 31 * hash + height;
			hash = 31 * hash + (text == null ? 0 : text.hashCode());
			hash = 31 * hash + (prefix == null ? 0 : prefix.hashCode());
			hash = 31 * hash + depth;
			hash = 31 * hash + width;
		}
		return hash;
	}

	/**
	 * Read once in the static block from the assertion status of CodePages; it gates the null
	 * check in equals.
	 */
	private static final boolean assertionsOff;
	
	@Override
	public boolean equals(Object o) 
	{
		// With assertions enabled for CodePages a null argument throws AssertionError here; with
		// them off the next check returns false.
		if (!assertionsOff && o == null) throw new AssertionError();
		if (ObjectHelper.referenceEquals(null, o)) {
			return false;
		} else if (ObjectHelper.referenceEquals(this, o)) {
			return true;
		} else if (!(o instanceof CodecDescriptor)) {
			return false;
		}

		return sameAs((CodecDescriptor) o);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object i_copy) {
		copyInto((CodecDescriptor) i_copy);
	}
		
	static
	{
		assertionsOff = !CodePages.class.desiredAssertionStatus();
	}	
}
