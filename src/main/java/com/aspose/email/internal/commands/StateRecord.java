package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusEndContainer: the stack index of the container to close.
 */
public class StateRecord extends CommandRecord
{
	private int state;

	public StateRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The stack index.
	 */
	public final int getState()
	{
		return state;
	}

	public final void setState(int value)
	{
		state = value;
	}
}
