package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusTranslateWorldTransform: the horizontal and vertical offset; flag A (0x2000) applies it after the world transform instead of before.
 */
public class BoolFlagRecord extends CommandRecord
{
	private float first;
	private float second;

	public BoolFlagRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The horizontal offset.
	 */
	public final float getFirst()
	{
		return first;
	}

	public final void setFirst(float value)
	{
		first = value;
	}

	/**
	 * The vertical offset.
	 */
	public final float getSecond()
	{
		return second;
	}

	public final void setSecond(float value)
	{
		second = value;
	}

	/**
	 * Flag A: the translation is applied after the world transform.
	 */
	public final boolean isEnabled()
	{
		return isFlagSet(0x2000);
	}
}
