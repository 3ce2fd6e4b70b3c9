package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.FloatRectangle;

/**
 * The data of a linear gradient brush ({@link BitmapRecord}: flags, wrap mode, rectangle, start
 * and end colours, optional data).
 */
public class LinearGradientBrushData extends BrushData
{
	private final BitmapRecord data;

	public LinearGradientBrushData(BitmapRecord data)
	{
		this.data = data;
	}

	public final int getWrapMode()
	{
		return data.getUsage();
	}

	/** The rectangle the gradient spans. */
	public final FloatRectangle getRect()
	{
		return data.getHeader();
	}

	/** The ARGB colour at the start. */
	public final int getStartColor()
	{
		return data.getColorCount();
	}

	/** The ARGB colour at the end. */
	public final int getEndColor()
	{
		return data.getFormat();
	}

	public final LinearGradientOptionalData getOptionalData()
	{
		Object optional = data.getPixelData();
		return optional instanceof LinearGradientOptionalData ? (LinearGradientOptionalData) optional : null;
	}
}
