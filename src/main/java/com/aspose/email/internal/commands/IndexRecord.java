package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSave: the stack index under which the graphics state is saved.
 */
public class IndexRecord extends CommandRecord
{
	private int value;

	public IndexRecord(RecordBase header)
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
