/*
 * Holds one floating-point rectangle, stored by setRect and returned unchanged by getRect, the
 * accessor RegionRectNode requires.
 */
package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.FloatRectangle;

/**
 * A rectangle of an EMF+ record.
 */
public class RectFRecord extends ObjectChild implements RegionRectNode
{
	private FloatRectangle rect;

	public RectFRecord()
	{
	}

	public final FloatRectangle getRect()
	{
		return rect;
	}

	public final void setRect(FloatRectangle value)
	{
		rect = value;
	}
}
