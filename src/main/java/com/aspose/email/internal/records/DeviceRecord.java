/*
 * Holds a set of EMF+ values through plain getters and setters, and also presents the same fields
 * as custom line cap data for the pen converter. Each CustomLineCapData getter returns one of the
 * stored fields rather than a field of its own, so one setter changes both views at once: for
 * example, setWidth(2) makes getStrokeStartCap() return 2.
 */
package com.aspose.email.internal.records;

/**
 * EMF+ device values: size, resolution, offsets, scale and the value list.
 */
public class DeviceRecord extends SubtypeData implements CustomLineCapData
{
	private int size;
	private int version;
	private float scale;
	private int width;
	private int height;
	private int resolution;
	private float offsetX;
	private float offsetY;
	private float pointX;
	private float pointY;
	private Object values;

	public DeviceRecord()
	
{
	}

	public final int getSize()
	
{
		return size;
	}

	public final void setSize(int value)
	
{
		size = value;
	}

	public final int getVersion()
	
{
		return version;
	}

	public final void setVersion(int value)
	
{
		version = value;
	}

	public final float getScale()
	
{
		return scale;
	}

	public final void setScale(float value)
	
{
		scale = value;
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

	public final int getResolution()
	
{
		return resolution;
	}

	public final void setResolution(int value)
	
{
		resolution = value;
	}

	public final float getOffsetX()
	
{
		return offsetX;
	}

	public final void setOffsetX(float value)
	
{
		offsetX = value;
	}

	public final float getOffsetY()
	
{
		return offsetY;
	}

	public final void setOffsetY(float value)
	
{
		offsetY = value;
	}

	public final float getPointX()
	
{
		return pointX;
	}

	public final void setPointX(float value)
	
{
		pointX = value;
	}

	public final float getPointY()
	
{
		return pointY;
	}

	public final void setPointY(float value)
	
{
		pointY = value;
	}

	// ---- the custom line cap fields, read in the order of the data

	public final LineCapPaths getPaths()
	{
		// Returns null unless values holds a LineCapPaths, so null or any other object stored
		// through setValues reads as having no fill or outline paths.
		return values instanceof LineCapPaths ? (LineCapPaths) values : null;
	}

	public final int getBaseCap()
	{
		return version;
	}

	public final float getBaseInset()
	{
		return scale;
	}

	public final int getStrokeStartCap()
	{
		return width;
	}

	public final int getStrokeEndCap()
	{
		return height;
	}

	public final int getStrokeJoin()
	{
		return resolution;
	}

	public final float getWidthScale()
	{
		// The width scale comes from offsetY; size, offsetX, pointX and pointY feed no line cap
		// getter.
		return offsetY;
	}

	public final Object getValues()
	
{
		return values;
	}

	public final void setValues(Object value)
	
{
		values = value;
	}
}
