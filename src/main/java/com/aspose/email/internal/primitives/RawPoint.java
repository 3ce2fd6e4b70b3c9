package com.aspose.email.internal.primitives;

import com.aspose.email.internal.geometry.PointF;

/**
 * A point as a record stores it, in world units: the position of a glyph of a text run.
 */
public class RawPoint extends PointF
{
	public RawPoint()
	{
	}

	public RawPoint(float x, float y)
	{
		super(x, y);
	}
}
