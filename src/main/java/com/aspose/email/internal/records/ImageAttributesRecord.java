/*
 * Holds image attribute values as the reader sets them: three int words, a colour held as a
 * PointF, a count beside an int array, and two parts whose type the caller decides. It implements
 * the Brush marker, so it can be stored where a brush body is expected.
 */
package com.aspose.email.internal.records;

import com.aspose.email.internal.geometry.PointF;

/**
 * EMF+ image attributes: wrap mode, colour, flags and the values and data that follow.
 */
public class ImageAttributesRecord implements Brush
{
	private int flags;
	private int type;
	private int wrapMode;
	/**
	 * The colour is a PointF, so its two float components are whatever the reader put into x and
	 * y.
	 */
	private PointF color;
	/**
	 * count is stored apart from values, and nothing here ties it to values.length.
	 */
	private int count;
	private int[] values;
	private AttributeData data;
	/**
	 * payload is an Object that the caller must cast to what the reader stored; payload and data
	 * both stay null until set.
	 */
	private Object payload;

	public ImageAttributesRecord()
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

	public final int getType()
	{
		return type;
	}

	public final void setType(int value)
	{
		type = value;
	}

	public final int getWrapMode()
	{
		return wrapMode;
	}

	public final void setWrapMode(int value)
	{
		wrapMode = value;
	}

	public final PointF getColor()
	{
		return color;
	}

	public final void setColor(PointF value)
	{
		color = value;
	}

	public final int getCount()
	{
		return count;
	}

	public final void setCount(int value)
	{
		count = value;
	}

	public final int[] getValues()
	{
		return values;
	}

	public final void setValues(int[] value)
	{
		values = value;
	}

	public final AttributeData getData()
	{
		return data;
	}

	public final void setData(AttributeData value)
	{
		data = value;
	}

	public final Object getPayload()
	{
		return payload;
	}

	public final void setPayload(Object value)
	{
		payload = value;
	}
}
