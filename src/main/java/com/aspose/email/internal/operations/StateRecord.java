package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSave / EmfPlusRestore: the index that identifies a saved graphics state.
 */
public class StateRecord extends OperationRecord
{
	private int state;

	public StateRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The stack index of the graphics state.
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
