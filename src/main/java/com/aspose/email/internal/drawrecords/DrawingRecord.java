package com.aspose.email.internal.drawrecords;

/**
 * Base of the EMF+ drawing records that draw a stored object (a path) selected by the object id
 * in the low byte of the record flags.
 */
public class DrawingRecord extends RecordBase
{
	public DrawingRecord(RecordBase record)
	{
		super(record);
	}
}
