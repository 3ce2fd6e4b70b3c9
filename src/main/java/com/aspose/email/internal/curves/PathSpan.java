/*
 * Holds a deep clone of a pen and an offset. The pen's original width is kept as the length, and
 * the clone's width is raised to at least the offset.
 */
package com.aspose.email.internal.curves;

import com.aspose.email.internal.drawing2.Pen;

public class PathSpan
{
	private final Pen path;
	private final float length;
	private final float offset;

	public PathSpan(Pen path, float offset)
	{
		this.path = (Pen)path.deepClone();
		this.offset = offset;
		this.length = this.path.getWidth();

		if (this.path.getWidth() < this.offset)
		{
			this.path.setWidth(this.offset);
		}
	}

	public Pen getPath()
	{
		return this.path;
	}

	/**
	 * Same as {@link #getPath()}: the cloned pen.
	 */
	public Pen getPen()
	{
		return this.path;
	}

	public float getLength()
	{
		return this.length;
	}

	public float getNonZeroLength()
	{
		// Zero or negative lengths give 1, so callers can divide by the result; a width of 0
		// yields 1.
		if (this.length > 0)
		{
			return this.length;
		}

		return 1;
	}

	public float getOffset()
	{
		return this.offset;
	}
}
