package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetInterpolationMode: the interpolation mode is the low byte of the flags.
 */
public class CountByteRecord extends CommandRecord
{

	public CountByteRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The interpolation mode.
	 */
	public final byte getCount()
	{
		return getFlagsLowByte();
	}
}
