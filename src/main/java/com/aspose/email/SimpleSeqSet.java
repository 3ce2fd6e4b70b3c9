/*
 * Sequence set value holding one string, which is used unchanged as its text in sequence set query
 * text.
 */
package com.aspose.email;

public class SimpleSeqSet extends SequenceSetBaseValue
{
	public SimpleSeqSet()
	{
		
	}
	
	public SimpleSeqSet(String value)
	{
		this.setValue(value);
	}
	
	private String value;
	public final String getValue()
	{
		return value;
	}
	
	public final void setValue(String value)
	{
		this.value = value;
	}
	
	@Override
	public String toString()
	{
		// Returns the stored string as is, so a null value gives null, which
		// SequenceSetField.toString skips.
		return this.getValue();
	}
	
	/**
	 * Null input gives null rather than a value holding null text.
	 */
	public static SimpleSeqSet to_SimpleSeqSet(String str)
	{
		if (str == null)
		{
			return null;
		}
		
		return new SimpleSeqSet(str);
	}
	
	public static String to_String(SimpleSeqSet _this)
	{
		if(_this == null)
			return null;
		return _this.toString();
	}
}
