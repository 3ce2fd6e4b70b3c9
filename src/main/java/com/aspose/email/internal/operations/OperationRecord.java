package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * An EMF+ drawing record: the record header with the flags that the record type gives meaning to.
 */
public class OperationRecord extends RecordBase
{
	public OperationRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The record flags as an unsigned 16-bit value; the low byte is the object id of most records.
	 */
	public final int getFlags()
	{
		return getAttributes() & 0xFFFF;
	}

	/**
	 * True when every bit of the mask is set in the flags.
	 */
	protected final boolean hasFlagMask(int mask)
	{
		return (getFlags() & mask) == mask;
	}
}
