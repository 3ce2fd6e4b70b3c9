package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusFillPath: a stored path filled with a brush; the path id is the low byte of the flags.
 */
public class FillPathRecord extends BrushOperationRecord
{

	public FillPathRecord(RecordBase header)
	{
		super(header);
	}
}
