package com.aspose.email.internal.drawrecords;

/**
 * Base of the EMF+ drawing records that carry a list of points or rectangles; the element count
 * is taken from the record data, and the element size from the record flags.
 */
public class PointListRecord extends RecordBase
{
	public PointListRecord(RecordBase record)
	{
		super(record);
	}
}
