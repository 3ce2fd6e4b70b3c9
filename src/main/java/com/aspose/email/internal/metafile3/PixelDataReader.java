package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.exceptions.MetafileException;
import com.aspose.email.internal.geometry.FloatRectangle;
import com.aspose.email.internal.io.BinaryReader;

/**
 * Reads the pixels of a bitmap whose bounds were read before them: one 32-bit ARGB value per
 * pixel, row by row.
 */
class PixelDataReader
{
	private final FloatRectangle bounds;

	PixelDataReader(FloatRectangle bounds)
	{
		this.bounds = bounds;
	}

	public int[] readPixelData(BinaryReader reader)
	{
		long width = (long) bounds.getWidth();
		long height = (long) bounds.getHeight();
		long count = width * height;
		long available = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
		if (width < 0 || height < 0 || count * 4 > available) {
			throw new MetafileException("Bitmap data exceeds the object size.");
		}
		return RecordReader.readIntArray((int) count, reader);
	}
}
