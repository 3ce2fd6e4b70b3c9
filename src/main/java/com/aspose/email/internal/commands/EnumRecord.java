package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * An EMF+ record that carries one 32-bit value, handed to the render target as a colour.
 */
public class EnumRecord extends CommandRecord
{
	private int value;

	public EnumRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The value.
	 */
	public final int getValue()
	{
		return value;
	}

	public final void setValue(int value)
	{
		this.value = value;
	}
}
