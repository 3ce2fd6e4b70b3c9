package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusDrawPath: a stored path drawn with a stored pen; the path id is the low byte of the flags.
 */
public class DrawPathRecord extends OperationRecord
{
	private long penId;

	public DrawPathRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * Index of the pen in the object table, an unsigned 32-bit value.
	 */
	public final long getPenId()
	{
		return penId;
	}

	public final void setPenId(long value)
	{
		penId = value;
	}
}
