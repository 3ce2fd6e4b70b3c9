/*
 * Abstract base for writers that widen each 8-bit component to a two-byte value with toBytes;
 * mapIndex returns values unchanged.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imagecodec.ImageCropper;

public abstract class ByteImageWriter extends FilteredDecoder
{
	protected ByteImageWriter(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	protected byte[] toBytes(byte pixel)
	{
		byte[] result = new byte[2];

		// When the unsigned value fits in 8 bits, the high byte is zero; otherwise the value is
		// split with its low byte first.
		int shortPixel = ImageCropper.toUnsigned(pixel);
		if (shortPixel > 255)
		{
			result[0] = (byte)shortPixel;
			result[1] = (byte)(shortPixel >> 8);
		}
		else
		{
			result[0] = (byte)shortPixel;
			result[1] = 0;
		}

		return result;
	}

	@Override
	protected int mapIndex(int bandValue)
	{
		return bandValue;
	}
}
