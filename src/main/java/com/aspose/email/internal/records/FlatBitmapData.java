package com.aspose.email.internal.records;


/**
 * Bitmap data of an EMF+ bitmap object: the pixel buffer, the raw bytes, and the region they cover.
 */
public class FlatBitmapData extends BitmapData implements PixelData
{
	private BufferWriter buffer;
	private RegionRecord region;
	private byte[] data;

	public FlatBitmapData()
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

	public final RegionRecord getRegion()
	{
		return region;
	}

	public final void setRegion(RegionRecord value)
	{
		region = value;
	}

	public final byte[] getData()
	{
		return data;
	}

	public final void setData(byte[] value)
	{
		data = value;
	}

	/**
	 * The decoded pixel rows, the same bytes as {@link #getData()}.
	 */
	public final byte[] getPixels()
	{
		return data;
	}
}
