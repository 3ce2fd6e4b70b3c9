package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusRestore: the stack index of the graphics state to restore.
 */
public class ValueRecord extends CommandRecord
{
	private int value;

	public ValueRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The stack index.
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
