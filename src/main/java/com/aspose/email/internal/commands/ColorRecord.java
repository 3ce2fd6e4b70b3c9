package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusClear: the ARGB colour the whole surface is cleared with.
 */
public class ColorRecord extends CommandRecord
{
	private int color;

	public ColorRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The ARGB colour.
	 */
	public final int getColor()
	{
		return color;
	}

	public final void setColor(int value)
	{
		color = value;
	}
}
