package com.aspose.email.internal.records;


/**
 * The pattern bytes of an EMF+ bitmap brush.
 */
public class BitmapPattern extends BitmapData implements CompressedImageData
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
