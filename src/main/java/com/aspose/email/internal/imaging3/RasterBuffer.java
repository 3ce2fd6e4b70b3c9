/*
 * Describes a raster of pixels by width, height, stride, bit depth and flags, with the bytes held
 * behind an ObjectHandle. Static helpers compute a stride aligned to 4 bytes and the unused
 * padding at the end of each row. readPixel indexes the backing byte array using the stored
 * stride.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.contracts.ObjectHandle;
import com.aspose.email.internal.drawing2.AbstractImage;

public final class RasterBuffer
{
	private int width;
	private int height;
	private int stride;
	private int bitsPerPixel;

	private ObjectHandle pixelData;

	private int flags;

	public RasterBuffer()
	{
	}

	public RasterBuffer(int width, int height, int bitsPerPixel, int stride, int flags, byte[] pixelData)
	{
		this.height = height;
		this.width = width;
		this.stride = stride;
		this.bitsPerPixel = bitsPerPixel;
		this.flags = flags;
		this.pixelData = new ObjectHandle(com.aspose.email.internal.handles.ObjectHandle.of(pixelData));
	}

	public final int getHeight()
	{
		return height;
	}

	public final int getWidth()
	{
		return width;
	}

	public final ObjectHandle getPixelData()
	{
		return pixelData;
	}
	public final void setPixelData(ObjectHandle value)
	{
		pixelData = value;
	}

	public static int computeStride(int width, int bitsPerPixel)
	{
		// Rounds the row's bit length up to whole 32-bit words and returns the size in bytes. For
		// example, width 10 at 24 bits is 240 bits: 7 full words give 28 bytes, plus 4 bytes for
		// the remaining 16 bits, for a stride of 32.
		return (width * bitsPerPixel / 32 << 2) + (width * bitsPerPixel % 32 > 0 ? 4 : 0);
	}

	public static int computeRowPadding(int workspaceWidth, int bitsPerPixel, int stride)
	{
		// Below 8 bits, several pixels share a byte and a partial byte counts as one. For example,
		// width 10 at 1 bit needs 2 bytes, which leaves 2 bytes of a 4-byte stride. At 24 bits,
		// width 10 uses 30 bytes of a 32-byte stride, which also leaves 2.
		if (bitsPerPixel < 8)
		{
			int bitsFactor = 8 / bitsPerPixel;
			int divisor = workspaceWidth % bitsFactor == 0 ? 0 : 1;
			return stride - (workspaceWidth / bitsFactor + divisor);
		}

		int bytesPerPixel = bitsPerPixel >> 3;
		return stride - (workspaceWidth * bytesPerPixel);
	}

	public final int getStride()
	{
		return this.stride;
	}

	public final void copyTo(RasterBuffer buffer)
	{
		// This buffer must already have pixel data, because getPixelData() is dereferenced below;
		// the default constructor leaves it unset.
		buffer.height = this.height;
		buffer.width = this.width;
		buffer.stride = this.stride;
		buffer.bitsPerPixel = this.bitsPerPixel;
		buffer.flags = this.flags;
		// the copy shares the same underlying pixel data
		buffer.setPixelData(new ObjectHandle(this.getPixelData().getHandle()));
	}

	public final void readPixel(int x, int y, int[] data)
	{
		// Coordinates must lie inside the raster; otherwise ArrayIndexOutOfBoundsException is
		// thrown.
		if (x < 0 || x > width - 1 || y < 0 || y > height - 1)
		{
			throw new ArrayIndexOutOfBoundsException("x or y out of locked area");
		}

		int bitsPerPixel = AbstractImage.getBitDepth(this.bitsPerPixel);
		int bytesPerPixel = bitsPerPixel >> 3;

		// Depths below 8 bits give 0 bytes per pixel, in which case data is left untouched.
		if (bytesPerPixel != 0)
		{
			int rowPadding = getStride();
			// access pixel bytes
			int idx = 0;
			// pixelData -> byte[]
			byte[] data_ = (byte[])this.pixelData.getHandle().getTarget();
			// The byte offset is row times stride plus column times pixel size; for example, x 2
			// and y 1 with 3 bytes per pixel and stride 32 read bytes 38 to 40. Each signed byte
			// is widened into data, which needs room for bytesPerPixel entries.
			int byteIndex = (x * bytesPerPixel) + (y * rowPadding);

			for (int c = 0; c < bytesPerPixel; c++)
			{
				data[idx++] = data_[byteIndex++];
			}
		}
	}
}
