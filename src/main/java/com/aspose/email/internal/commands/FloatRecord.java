package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetPageTransform: the page unit is the low byte of the flags, the page scale follows.
 */
public class FloatRecord extends CommandRecord
{
	private float value;

	public FloatRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The page unit.
	 */
	public final int getIndex()
	{
		return getFlagsLowByte() & 0xFF;
	}

	/**
	 * The page scale.
	 */
	public final float getValue()
	{
		return value;
	}

	public final void setValue(float value)
	{
		this.value = value;
	}
}
