package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class Bits16ToRgb555Converter extends PixelConverter
{
	/**
	 * Reads one byte of every two-byte source pixel and writes a two-byte little-endian packed
	 * value.
	 */
	public Bits16ToRgb555Converter( 
		int sourceStride, 
		int destinationStride,
		int rowStride,
		PixelFormat sourcePixelFormat,
		IntRectangle intRectangle,
		PixelFormat destinationPixelFormat,
		int height )
	{
		super(sourceStride, destinationStride, rowStride, sourcePixelFormat, intRectangle.copy(), destinationPixelFormat, height);
	}

	/** 
	 Converts each 16-bit source pixel to a 5-5-5 packed value, using the
	 first byte of the pixel for all three channels.
	  
	 @param sourcePixelBuffer The source pixel buffer.
	 @param sourceOffset offset of the source pixel buffer.
	 @param sourceBitOffset bit offset of the source pixel buffer.
	 @param pixelCount number of pixels to convert.
	 @param height number of scanlines to convert.
	 @param destPixelBuffer destination buffer.
	 @param destOffset The destination offset.
	 @param destStride The destination buffer's stride.
	*/
	@Override
        protected void convertRow(
		final byte[] sourcePixelBuffer,
		final int sourceOffset,
		final int  sourceBitOffset,
		final int  pixelCount,
		final int height,
		final byte[] destPixelBuffer,
		final int destOffset,
		final int destStride)
	{
		int sourceLineBase = 0;
		int destLineBase = 0;

		for (int j = 0; j < height; j++)
		{
			sourceLineBase = sourceOffset + (sourceLineSize * j);
			destLineBase = (j * destStride) + destOffset;

			for (int k = 0; k < pixelCount; k++)
			{
				int value = sourcePixelBuffer[sourceLineBase + (k << 1)] & 0xff;

				// Dividing by 255/31 maps 0..255 onto 0..31 with rounding: 255 becomes 31 and 128
				// becomes 16.
				short resultR = (short)(value / 8.225806451612904 + 0.5);
				short resultG = (short)(value / 8.225806451612904 + 0.5);
				short resultB = (short)(value / 8.225806451612904 + 0.5);

				int result = 0;
				// Packed as 5-5-5 with red in the low bits and the top bit left 0.
				result = result | (resultR & 0x1f);
				result = result | ((resultG & 0x1f) << 5);
				result = result | ((resultB & 0x1f) << 10);

				// Low byte first, then high byte.
				destPixelBuffer[destLineBase++] = (byte)result;
				destPixelBuffer[destLineBase++] = (byte)((result >> 8) & 0xff);
			}
		}
	}
}
