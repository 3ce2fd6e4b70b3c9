package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetTextRenderingHint: the text rendering hint is the low byte of the flags.
 */
public class ByteValueRecord extends CommandRecord
{

	public ByteValueRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The text rendering hint.
	 */
	public final byte getValue()
	{
		return getFlagsLowByte();
	}
}
