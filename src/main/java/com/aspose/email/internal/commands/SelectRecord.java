package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetPixelOffsetMode: the pixel offset mode is the low byte of the flags.
 */
public class SelectRecord extends CommandRecord
{

	public SelectRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The pixel offset mode.
	 */
	public final byte getIndex()
	{
		return getFlagsLowByte();
	}
}
