package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetCompositingQuality: the compositing quality is the low byte of the flags (1 default, 2 high speed, 3 high quality, 4 gamma corrected, 5 assume linear).
 */
public class StepRecord extends CommandRecord
{

	public StepRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The compositing quality.
	 */
	public final byte getStep()
	{
		return getFlagsLowByte();
	}
}
