package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.AffineMatrix;

/**
 * The optional fields of EMF+ pen data, present as the pen data flags tell: 0x01 transform,
 * 0x02 start cap, 0x04 end cap, 0x08 join, 0x10 miter limit, 0x20 line style, 0x40 dash cap,
 * 0x80 dash offset, 0x100 dash pattern, 0x200 alignment, 0x400 compound line, 0x800 custom start
 * cap, 0x1000 custom end cap.
 */
public class PenOptionalData
{
	private AffineMatrix transform;
	private int startCap;
	private int endCap;
	private int lineJoin;
	private float miterLimit;
	private int dashStyle;
	private int dashCap;
	private float dashOffset;
	private ShapeRecord dashPattern;
	private int alignment;
	private FontObjectRecord compoundLine;
	private BitmapTransform customStartCap;
	private BitmapTransform customEndCap;

	public PenOptionalData()
	{
	}

	public final AffineMatrix getTransform()
	{
		return transform;
	}

	public final void setTransform(AffineMatrix value)
	{
		transform = value;
	}

	public final int getStartCap()
	{
		return startCap;
	}

	public final void setStartCap(int value)
	{
		startCap = value;
	}

	public final int getEndCap()
	{
		return endCap;
	}

	public final void setEndCap(int value)
	{
		endCap = value;
	}

	public final int getLineJoin()
	{
		return lineJoin;
	}

	public final void setLineJoin(int value)
	{
		lineJoin = value;
	}

	public final float getMiterLimit()
	{
		return miterLimit;
	}

	public final void setMiterLimit(float value)
	{
		miterLimit = value;
	}

	/**
	 * The line style (solid, dash, dot, ...).
	 */
	public final int getDashStyle()
	{
		return dashStyle;
	}

	public final void setDashStyle(int value)
	{
		dashStyle = value;
	}

	/**
	 * The cap of the dashes (0 flat, 2 round, 3 triangle).
	 */
	public final int getDashCap()
	{
		return dashCap;
	}

	public final void setDashCap(int value)
	{
		dashCap = value;
	}

	public final float getDashOffset()
	{
		return dashOffset;
	}

	public final void setDashOffset(float value)
	{
		dashOffset = value;
	}

	/**
	 * The lengths of dashes and spaces of a custom line style.
	 */
	public final float[] getDashPattern()
	{
		return dashPattern == null ? null : dashPattern.getValues();
	}

	public final void setDashPattern(ShapeRecord value)
	{
		dashPattern = value;
	}

	/**
	 * The alignment of the pen to the line (0 centre, 1 inset).
	 */
	public final int getAlignment()
	{
		return alignment;
	}

	public final void setAlignment(int value)
	{
		alignment = value;
	}

	/**
	 * The compound line: pairs of positions across the width, from 0 to 1.
	 */
	public final FontObjectRecord getCompoundLine()
	{
		return compoundLine;
	}

	public final void setCompoundLine(FontObjectRecord value)
	{
		compoundLine = value;
	}

	public final BitmapTransform getCustomStartCap()
	{
		return customStartCap;
	}

	public final void setCustomStartCap(BitmapTransform value)
	{
		customStartCap = value;
	}

	public final BitmapTransform getCustomEndCap()
	{
		return customEndCap;
	}

	public final void setCustomEndCap(BitmapTransform value)
	{
		customEndCap = value;
	}
}
