package com.aspose.email.internal.records;


/**
 * Pixel data of an EMF+ image: the pixel buffer with its format and stride.
 */
public class PixelDataRecord extends ImageDataRecord implements MetafileData
{
	private int format;
	private int stride;
	private BufferWriter buffer;

	public PixelDataRecord()
	{
	}

	public final int getFormat()
	{
		return format;
	}

	public final void setFormat(int value)
	{
		format = value;
	}

	public final int getStride()
	{
		return stride;
	}

	public final void setStride(int value)
	{
		stride = value;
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
