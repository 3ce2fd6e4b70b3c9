package com.aspose.email.internal.records;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EMF+ GetDC record: the EMF records that follow draw on the device context, up to the next
 * EMF+ record.
 */
public class BlockEndRecord extends RecordBase
{
	public BlockEndRecord(RecordBase record)
	{
		super(record);
	}
}
