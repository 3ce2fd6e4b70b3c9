/*
 * Converts 8-bit CMYK plus alpha pixels to ARGB one at a time, scaling each color channel by
 * 255/alpha and clamping it to 255.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

// Converts image from CMYK colorspace with transparency to RGB colorspace.
class CmykAlphaConverter extends ColorConverterBase
{
	/**
	 * Stride between pixels, bitsPerColor/8; convertRow reads five bytes of each pixel.
	 */
	protected final int bytesPerPixel;

	public CmykAlphaConverter(int bitsPerColor, int width, int height, IntRectangle source)
	{
		super(bitsPerColor, width, height, source.copy());

		this.bytesPerPixel = bitsPerColor / 8;
	}

	@Override
	protected void convertRow(int[] colors, int[] colorIndex, byte[] bytes, int offset, int bitOffset, int count)
	{
		for(int i = 0; i < count; i++)
		{
			byte alpha = bytes[offset + 4];
			// Alpha 0 would divide by zero, so the pixel is written as 0 and its color bytes are
			// not read.
			if(alpha == 0)
			{
				colors[colorIndex[0]++] = 0x00;
			}
			else
			{
				//Reverse fill
				double fill = 255.0 / (alpha & 0xff);

				int c = bytes[offset] & 0xff;
				int m = bytes[offset + 1] & 0xff;
				int y = bytes[offset + 2] & 0xff;
				int k = bytes[offset + 3] & 0xff;
				// Example: alpha 255 gives fill 1, and C=0, K=51 gives r=204; with alpha 51, fill
				// is 5 and the same pixel gives 1020, clamped to 255 below.
				int r = (int)(fill * 255.0 * (1 - (c / 255.0)) * (1 - (k / 255.0)));
				int g = (int)(fill * 255.0 * (1 - (m / 255.0)) * (1 - (k / 255.0)));
				int b = (int)(fill * 255.0 * (1 - (y / 255.0)) * (1 - (k / 255.0)));

				if(r > 255)
				{
					r = 255;
				}

				if(g > 255)
				{
					g = 255;
				}

				if(b > 255)
				{
					b = 255;
				}

				colors[colorIndex[0]++] = ((alpha & 0xff) << 24) | ((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff);
			}

			offset += this.bytesPerPixel;
		}
	}
}
