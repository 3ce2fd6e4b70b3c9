package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetClipPath: the path object id is the low byte of the flags, the combine mode bits 8 to 11.
 */
public class CountRecord extends CommandRecord
{

	public CountRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The object id of the path.
	 */
	public final byte getResourceIndex()
	{
		return getFlagsLowByte();
	}

	/**
	 * The combine mode.
	 */
	public final byte getValue()
	{
		return getCombineMode();
	}
}
