package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetAntiAliasMode: bit 0 of the flags turns anti-aliasing on, bits 1 to 7 hold the smoothing mode.
 */
public class FlaggedRecord extends CommandRecord
{

	public FlaggedRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * Flag A: anti-aliasing is on.
	 */
	public final boolean isFlagged()
	{
		return isFlagSet(0x0001);
	}

	/**
	 * The smoothing mode.
	 */
	public final int getMode()
	{
		return (getAttributes() >> 1) & 0x7F;
	}
}
