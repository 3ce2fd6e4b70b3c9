/*
 * Maps a packed pixel to a grayscale table entry by averaging its three low bytes; the top byte is
 * ignored.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.rasters.GrayscaleTable;

public class GrayscaleWriter extends TwoByteImageWriter
{
	public GrayscaleWriter(BitmapImage bitmap, DecodeOptions options)
	{
		super(bitmap, options);
	}

	@Override
	protected int mapIndex(int bandValue)
	{
		float brightness = ((bandValue >> 16) & 255) + ((bandValue >> 8) & 255) + (bandValue & 255);
		// The average stays within 0..255. For example, 255 + 128 + 0 = 383, and 383 / 3 = 127.67
		// rounds to 128.
		brightness = Math.round(brightness / 3);

		return GrayscaleTable.levels[(int)brightness];
	}
}
