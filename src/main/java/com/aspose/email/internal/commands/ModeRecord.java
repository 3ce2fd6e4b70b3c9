package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * An EMF+ record that combines the clip with a stored path or region: the object id is the low byte of the flags, the combine mode follows.
 */
public class ModeRecord extends CommandRecord
{
	private int value;

	public ModeRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The object id.
	 */
	public final byte getResourceIndex()
	{
		return getFlagsLowByte();
	}

	/**
	 * The combine mode.
	 */
	public final int getValue()
	{
		return value;
	}

	public final void setValue(int value)
	{
		this.value = value;
	}
}
