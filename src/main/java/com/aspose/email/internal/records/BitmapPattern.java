package com.aspose.email.internal.records;


/**
 * The pattern bytes of an EMF+ bitmap brush.
 */
public class BitmapPattern extends BitmapData
{
	private BufferWriter buffer;

	public BitmapPattern()
	{
	}

	public final BufferWriter getBuffer()
	{
		return buffer;
	}

	public final void setBuffer(BufferWriter value)
	{
		buffer = value;
	}
}
