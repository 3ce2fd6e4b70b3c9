/*
 * Mutable record of an EMF+ bitmap that also serves as a Brush. It holds flags, usage, a
 * rectangle, colour count, pixel format, size and pixel data. Each field is set and read
 * independently, with no checks and no derived values.
 */
package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.FloatRectangle;

/**
 * An EMF+ bitmap: size, pixel format, colour count, usage, bounds and pixel data.
 */
public class BitmapRecord implements Brush
{
	private int flags;
	private int usage;
	private FloatRectangle header;
	private int colorCount;
	private int format;
	private int width;
	private int height;
	/**
	 * pixelData is typed Object, so getPixelData returns whatever was last set. Callers must cast
	 * it to the type they stored.
	 */
	private Object pixelData;

	/**
	 * Until the setters run, the int fields stay 0 and header and pixelData stay null.
	 */
	public BitmapRecord()
	{
	}

	public final int getFlags()
	{
		return flags;
	}

	public final void setFlags(int value)
	{
		flags = value;
	}

	public final int getUsage()
	{
		return usage;
	}

	public final void setUsage(int value)
	{
		usage = value;
	}

	public final FloatRectangle getHeader()
	{
		return header;
	}

	public final void setHeader(FloatRectangle value)
	{
		header = value;
	}

	public final int getColorCount()
	{
		return colorCount;
	}

	public final void setColorCount(int value)
	{
		colorCount = value;
	}

	public final int getFormat()
	{
		return format;
	}

	public final void setFormat(int value)
	{
		format = value;
	}

	public final int getWidth()
	{
		return width;
	}

	public final void setWidth(int value)
	{
		width = value;
	}

	public final int getHeight()
	{
		return height;
	}

	public final void setHeight(int value)
	{
		height = value;
	}

	public final Object getPixelData()
	{
		return pixelData;
	}

	public final void setPixelData(Object value)
	{
		pixelData = value;
	}
}
