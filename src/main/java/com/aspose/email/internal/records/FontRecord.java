package com.aspose.email.internal.records;

/**
 * An EMF+ font: its flags, the length of its data, its em size and the data read for the flags.
 */
public class FontRecord implements ObjectBody, PenData {
	private int flags;
	private int length;
	private float size;
	private Object data;

	public FontRecord()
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

	public final int getLength()
	{
		return length;
	}

	public final void setLength(int value)
	{
		length = value;
	}

	public final float getSize()
	{
		return size;
	}

	public final void setSize(float value)
	{
		size = value;
	}

	/**
	 * The unit of the pen width (the length field).
	 */
	public final int getWidth()
	{
		return length;
	}

	/**
	 * The pen width (the size field).
	 */
	public final float getUnitMultiplier()
	{
		return size;
	}

	/**
	 * The optional pen fields (the data).
	 */
	public final PenOptionalData getOptionalData()
	{
		return data instanceof PenOptionalData ? (PenOptionalData) data : null;
	}

	public final Object getData()
	{
		return data;
	}

	public final void setData(Object value)
	{
		data = value;
	}
}
