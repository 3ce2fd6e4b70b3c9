package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusOffsetClip: the horizontal and vertical offset the clip is moved by.
 */
public class PaintRecord extends CommandRecord
{
	private float value;
	private float secondValue;

	public PaintRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The horizontal offset.
	 */
	public final float getValue()
	{
		return value;
	}

	public final void setValue(float value)
	{
		this.value = value;
	}

	/**
	 * The vertical offset.
	 */
	public final float getSecondValue()
	{
		return secondValue;
	}

	public final void setSecondValue(float value)
	{
		secondValue = value;
	}
}
