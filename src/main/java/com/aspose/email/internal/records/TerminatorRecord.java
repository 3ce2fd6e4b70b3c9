package com.aspose.email.internal.records;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EMF+ EndOfFile record: the last record of the EMF+ block.
 */
public class TerminatorRecord extends RecordBase
{
	public TerminatorRecord(RecordBase record)
	{
		super(record);
	}
}
