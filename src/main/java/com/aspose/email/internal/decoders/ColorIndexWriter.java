/*
 * Two-byte writer whose mapIndex reduces each packed color value with ColorConverter.toRgb555; the
 * inherited emitPixel writes the result low byte first.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.colorconversion.ColorConverter;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;

public class ColorIndexWriter extends TwoByteImageWriter
{
	public ColorIndexWriter(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	@Override
	protected int mapIndex(int bandValue)
	{
		return ColorConverter.toRgb555(bandValue);
	}
}
