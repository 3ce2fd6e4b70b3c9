package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusFillRegion: a stored region filled with a brush; the region id is the low byte of the flags.
 */
public class FillRegionRecord extends BrushOperationRecord
{

	public FillRegionRecord(RecordBase header)
	{
		super(header);
	}
}
