/*
 * Base type for sequence set values, whose string form supplies query text.
 */
package com.aspose.email;

public abstract class SequenceSetBaseValue
{
	/**
	 * Gives null for a null value instead of throwing.
	 */
	public static String to_String(SequenceSetBaseValue _this)
	{
		if(_this == null)
			return null;
		return _this.toString();
	}
}
