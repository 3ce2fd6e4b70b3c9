package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetCompositingMode: the compositing mode is the low byte of the flags (0 source over, 1 source copy).
 */
public class ByteRecord extends CommandRecord
{

	public ByteRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The compositing mode.
	 */
	public final byte getCount()
	{
		return getFlagsLowByte();
	}
}
