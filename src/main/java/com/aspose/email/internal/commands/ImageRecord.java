package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.geometry.FloatRectangle;
import com.aspose.email.system.Array;

/**
 * EmfPlusDrawImagePoints: the image object id is the low byte of the flags; the image attributes
 * id, the unit of the source rectangle, the source rectangle, the number of points and the three
 * points of the destination parallelogram follow.
 */
public class ImageRecord extends CommandRecord
{
	private int imageIndex;
	private int count;
	private FloatRectangle bounds2;
	private int stride;
	private Array points;

	public ImageRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The object id of the image.
	 */
	public final byte getResourceIndex()
	{
		return getFlagsLowByte();
	}

	/**
	 * The record flags: 0x4000 compressed points, 0x2000 an effect applied, 0x0800 relative
	 * points.
	 */
	public final int getFlags2()
	{
		return getAttributes() & 0xFFFF;
	}

	/**
	 * The object id of the image attributes.
	 */
	public final int getImageIndex()
	{
		return imageIndex;
	}

	public final void setImageIndex(int value)
	{
		imageIndex = value;
	}

	/**
	 * The unit of the source rectangle.
	 */
	public final int getCount()
	{
		return count;
	}

	public final void setCount(int value)
	{
		count = value;
	}

	/**
	 * The part of the image drawn.
	 */
	public final FloatRectangle getBounds2()
	{
		return bounds2;
	}

	public final void setBounds2(FloatRectangle value)
	{
		bounds2 = value;
	}

	/**
	 * The number of points (3).
	 */
	public final int getStride()
	{
		return stride;
	}

	public final void setStride(int value)
	{
		stride = value;
	}

	/**
	 * The destination points (Point2 or PointF values).
	 */
	public final Array getPoints()
	{
		return points;
	}

	public final void setPoints(Array value)
	{
		points = value;
	}
}
