package com.aspose.email.internal.decoders;

import com.aspose.email.internal.colorconversion.ColorConverter;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;

/**
 * Two-byte writer whose mapIndex reduces each packed color value with ColorConverter.toArgb1555;
 * the inherited emitPixel writes the result low byte first.
 */
public class Rgb16Writer extends TwoByteImageWriter
{
	public Rgb16Writer(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	@Override
	protected int mapIndex(int bandValue)
	{
		return ColorConverter.toArgb1555(bandValue);
	}
}
