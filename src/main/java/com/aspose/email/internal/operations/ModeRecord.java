package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetAntiAliasMode: bit 0 of the flags turns anti-aliasing on, bits 1 to 7 hold the
 * smoothing mode.
 */
public class ModeRecord extends OperationRecord
{
	public ModeRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * Flag A (0x0001): anti-aliasing is on.
	 */
	public final boolean isEnabled()
	{
		return hasFlagMask(0x0001);
	}

	/**
	 * The smoothing mode, bits 1 to 7 of the flags.
	 */
	public final int getModeValue()
	{
		return (getFlags() >> 1) & 0x7F;
	}
}
