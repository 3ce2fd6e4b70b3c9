package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusDrawLines: connected lines drawn with a stored pen; the pen id is the low byte of the flags.
 */
public class DrawLinesRecord extends OperationRecord
{
	private com.aspose.email.system.Array points;

	public DrawLinesRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * Flag C (0x4000): the coordinates are 16-bit integers instead of floats.
	 */
	public final boolean isCompressed()
	{
		return hasFlagMask(0x4000);
	}

	/**
	 * Flag L (0x2000): the last point is joined to the first.
	 */
	public final boolean isClosed()
	{
		return hasFlagMask(0x2000);
	}

	/**
	 * The points of the lines.
	 */
	public final com.aspose.email.system.Array getPoints()
	{
		return points;
	}

	public final void setPoints(com.aspose.email.system.Array value)
	{
		points = value;
	}
}
