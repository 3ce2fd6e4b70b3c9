/*
 * Holds the header of an EMF+ polygon or gradient object and also serves as a StringFormatData
 * view of the same fields. The setters fill the fields in object order, and the string-format
 * getters return those same fields under other names, with no copying or conversion. The two
 * Object-typed fields yield a number only when they hold a Flags. Nothing is derived, so a field
 * never set reads as 0, 0.0 or null.
 */
package com.aspose.email.internal.records;

import com.aspose.email.internal.flags.Flags;


/**
 * Header of an EMF+ polygon or gradient object: geometry, transform values and the counts of the values and colours that follow.
 */
public class PolygonHeader implements ObjectBody, StringFormatData {
	private VersionInfo tag;
	private long size;
	/**
	 * Typed Object; getFirstOffset and getCharOffset read it only when it is a Flags instance.
	 */
	private Object flags;
	private int width;
	private int height;
	private int depth;
	/**
	 * Also typed Object; getLineOffset reads it only when it is a Flags instance.
	 */
	private Object mode;
	private float scaleX;
	private int offsetX;
	private float scaleY;
	private float offsetY;
	private float angle;
	private int valueCount;
	private int strideB;
	private int colorCount;
	private PolygonData polygon;

	public PolygonHeader()
	{
	}

	// ---- the string format fields, read in the order of the object

	public final long getFormatFlags()
	{
		// The format flags are the size field, so setSize also changes what getFormatFlags
		// returns.
		return size;
	}

	public final int getFirstOffset()
	{
		// A null flags, or one of any other type, gives 0 rather than failing.
		return flags instanceof Flags ? ((Flags) flags).getValue() : 0;
	}

	public final int getCharOffset()
	{
		// The character offset and the first offset are always the same value.
		return getFirstOffset();
	}

	public final int getLineOffset()
	{
		return mode instanceof Flags ? ((Flags) mode).getValue() : 0;
	}

	public final int getAlignment()
	{
		return width;
	}

	public final int getLineAlignment()
	{
		return height;
	}

	public final int getDigitSubstitution()
	{
		return depth;
	}

	public final float getFirstTabOffset()
	{
		// The first tab offset is scaleX and the leading margin is scaleY. offsetX, offsetY,
		// angle, strideB and colorCount have no string-format getter.
		return scaleX;
	}

	public final float getLeadingMargin()
	{
		return scaleY;
	}

	public final int getTrimming()
	{
		// The trimming is valueCount, so setValueCount also changes it.
		return valueCount;
	}

	public final PolygonData getOptionalData()
	{
		// This is the same object as getPolygon. Its values serve as the tab stops and its colours
		// as the character ranges.
		return polygon;
	}

	public final VersionInfo getTag()
	{
		return tag;
	}

	public final void setTag(VersionInfo value)
	{
		tag = value;
	}

	public final long getSize()
	{
		return size;
	}

	public final void setSize(long value)
	{
		size = value;
	}

	public final Object getFlags()
	{
		return flags;
	}

	public final void setFlags(Object value)
	{
		flags = value;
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

	public final int getDepth()
	{
		return depth;
	}

	public final void setDepth(int value)
	{
		depth = value;
	}

	public final Object getMode()
	{
		return mode;
	}

	public final void setMode(Object value)
	{
		mode = value;
	}

	public final float getScaleX()
	{
		return scaleX;
	}

	public final void setScaleX(float value)
	{
		scaleX = value;
	}

	public final int getOffsetX()
	{
		return offsetX;
	}

	public final void setOffsetX(int value)
	{
		offsetX = value;
	}

	public final float getScaleY()
	{
		return scaleY;
	}

	public final void setScaleY(float value)
	{
		scaleY = value;
	}

	public final float getOffsetY()
	{
		return offsetY;
	}

	public final void setOffsetY(float value)
	{
		offsetY = value;
	}

	public final float getAngle()
	{
		return angle;
	}

	public final void setAngle(float value)
	{
		angle = value;
	}

	public final int getValueCount()
	{
		return valueCount;
	}

	public final void setValueCount(int value)
	{
		valueCount = value;
	}

	public final int getStrideB()
	{
		return strideB;
	}

	public final void setStrideB(int value)
	{
		strideB = value;
	}

	public final int getColorCount()
	{
		return colorCount;
	}

	public final void setColorCount(int value)
	{
		colorCount = value;
	}

	public final PolygonData getPolygon()
	{
		return polygon;
	}

	public final void setPolygon(PolygonData value)
	{
		polygon = value;
	}
}
