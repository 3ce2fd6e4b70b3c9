package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

/**
 * Expands each one-byte source value into four output bytes: three channel values and a fourth
 * holding the shared minimum.
 */
public class ChannelSpaceConverter extends PixelConverter
{
	public ChannelSpaceConverter(
		int sourceStride,
		int destinationStride,
		int rowStride,
		PixelFormat sourcePixelFormat,
		IntRectangle intRectangle,
		PixelFormat destinationPixelFormat,
		int height)
	{
		super(sourceStride, destinationStride, rowStride, sourcePixelFormat, intRectangle.copy(), destinationPixelFormat, height);	
	}
	
	/** 
	 Do the actual conversion work for ChannelSpaceConverter.
	  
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
			byte[] sourcePixelBuffer,
			int sourceOffset,
			int sourceBitOffset,
			int  pixelCount,
			int height,
			byte[] destPixelBuffer,
			int destOffset,
			int destStride)
	{
		double r1;
		double g1;
		double b1;

		int sourceLineBase = 0;
		int destLineBase = 0;

		for (int j = 0; j < height; j++)
		{
			sourceLineBase = sourceOffset + (sourceLineSize * j);
			destLineBase = (j * destStride) + destOffset;

			for (int k = 0; k < pixelCount; k++)
			{
				// One byte per source pixel; r, g and b all come from this same value.
				int value = sourcePixelBuffer[sourceLineBase + k] & 0xff;

				double r = value / 255.0;
				double g = (value & 0xff) / 255.0;
				double b = (value & 0xff) / 255.0;

				double min = MathUtil.min(MathUtil.min(MathUtil.min(1.0, g), b), r);
				// A minimum of 1 would make the division below divide by zero, so near-white input
				// writes zeros to the first three bytes.
				if (MathUtil.abs(min - 1.0) < 0.001)
				{
					b1 = g1 = r1 = 0;
				}
				else
				{
					// With equal r, g and b the results are always 0, so for input below the
					// near-white limit only the fourth byte varies: a value of 51 gives min 0.2
					// and the fourth byte 51.
					r1 = (r - min) / (1 - min);
					g1 = (g - min) / (1 - min);
					b1 = (b - min) / (1 - min);
				}

				// Each value is clamped to 0..255 before the narrowing cast so it cannot wrap.
				destPixelBuffer[destLineBase++] = (byte)(int)MathUtil.max(0.0, MathUtil.min(255.0, r1 * 255.0));
				destPixelBuffer[destLineBase++] = (byte)(int)MathUtil.max(0.0, MathUtil.min(255.0, g1 * 255.0));
				destPixelBuffer[destLineBase++] = (byte)(int)MathUtil.max(0.0, MathUtil.min(255.0, b1 * 255.0));
				destPixelBuffer[destLineBase++] = (byte)(int)MathUtil.max(0.0, MathUtil.min(255.0, min * 255.0));
			}
		}
	}
}
