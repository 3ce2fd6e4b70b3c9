package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetClipRegion: the region object id is the low byte of the flags, the combine mode bits 8 to 11.
 */
public class ListDrawRecord extends CommandRecord
{

	public ListDrawRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The object id of the region.
	 */
	public final byte getResourceIndex()
	{
		return getFlagsLowByte();
	}

	/**
	 * The combine mode.
	 */
	public final byte getCount()
	{
		return getCombineMode();
	}
}
