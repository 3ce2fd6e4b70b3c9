package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusScaleWorldTransform: the horizontal and vertical scale; flag A (0x2000) applies it after the world transform instead of before.
 */
public class FillStateRecord extends CommandRecord
{
	private float first;
	private float second;

	public FillStateRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The horizontal scale.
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
	 * The vertical scale.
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
	 * Flag A: the scaling is applied after the world transform.
	 */
	public final boolean isEnabled()
	{
		return isFlagSet(0x2000);
	}
}
