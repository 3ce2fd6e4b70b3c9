/*
 * Reads a bitmap record field by field in fixed order: flags, usage, a header rectangle, color
 * count, format, width, height, then pixel data.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.BitmapRecord;

class BitmapReader
{
	public static BitmapRecord readBitmap(BinaryReader reader) {
		final BitmapRecord bitmap = new BitmapRecord();
		bitmap.setFlags(reader.readInt32());
		bitmap.setUsage(reader.readInt32());
		bitmap.setHeader(RectFReader.readRectF(reader).copy());
		bitmap.setColorCount(RecordReader.readInt(reader));

		bitmap.setFormat(RecordReader.readInt(reader));
		bitmap.setWidth(reader.readInt32());
		bitmap.setHeight(reader.readInt32());
		// Pixel decoding depends on the flags read first, so the field order cannot change.
		bitmap.setPixelData((new PixelDataReader(bitmap.getFlags())).readPixelData(reader));
		return bitmap;
	}
}
