package com.aspose.email.internal.records;

/**
 * The data of an EMF+ adjustable arrow cap, named as the pen converter reads it, over the
 * {@link ImageSubtypeRecord} the object reader builds (width, height, middle inset, fill state,
 * start cap, end cap, join, miter limit, width scale).
 */
public class ArrowCapData
{
	private final ImageSubtypeRecord data;

	public ArrowCapData(ImageSubtypeRecord data)
	{
		this.data = data;
	}

	public final float getWidth()
	{
		return data.getScaleX();
	}

	public final float getHeight()
	{
		return data.getScaleY();
	}

	public final float getMiddleInset()
	{
		return data.getOffsetX();
	}

	public final boolean isFilled()
	{
		return data.isEnabled();
	}

	public final int getStartCap()
	{
		return data.getStyle();
	}

	public final int getEndCap()
	{
		return data.getWidth();
	}

	public final int getLineJoin()
	{
		return data.getHeight();
	}

	public final float getMiterLimit()
	{
		return data.getAngle();
	}

	public final float getWidthScale()
	{
		return data.getWeight();
	}
}
