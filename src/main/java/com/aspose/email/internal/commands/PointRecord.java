package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetRenderingOrigin: the origin of the dither and hatch brushes.
 */
public class PointRecord extends CommandRecord
{
	private int x;
	private int y;

	public PointRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The x coordinate.
	 */
	public final int getX()
	{
		return x;
	}

	public final void setX(int value)
	{
		x = value;
	}

	/**
	 * The y coordinate.
	 */
	public final int getY()
	{
		return y;
	}

	public final void setY(int value)
	{
		y = value;
	}
}
