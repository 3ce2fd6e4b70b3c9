package com.aspose.email.internal.records;


/**
 * Header of an EMF+ bitmap: size, stride, pixel format and the kind of data that follows.
 */
public class BitmapHeader extends ImageDataRecord
{
	private int dataType;
	private int width;
	private int format;
	private int height;
	private int stride;
	private BitmapData data;

	public BitmapHeader()
	{
	}

	public final int getDataType()
	{
		return dataType;
	}

	public final void setDataType(int value)
	{
		dataType = value;
	}

	public final int getWidth()
	{
		return width;
	}

	public final void setWidth(int value)
	{
		width = value;
	}

	public final int getFormat()
	{
		return format;
	}

	public final void setFormat(int value)
	{
		format = value;
	}

	public final int getHeight()
	{
		return height;
	}

	public final void setHeight(int value)
	{
		height = value;
	}

	public final int getStride()
	{
		return stride;
	}

	public final void setStride(int value)
	{
		stride = value;
	}

	public final BitmapData getData()
	{
		return data;
	}

	public final void setData(BitmapData value)
	{
		data = value;
	}

	/**
	 * The pixel payload: uncompressed pixels ({@link PixelData}) or a compressed image
	 * ({@link CompressedImageData}); the same as {@link #getData()}.
	 */
	public final BitmapData getContent()
	{
		return data;
	}

	/**
	 * The pixel format of the bitmap (a PixelFormat value), the same as {@link #getFormat()}.
	 */
	public final int getPixelFormat()
	{
		return format;
	}
}
