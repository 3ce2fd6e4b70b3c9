/*
 * Reads an image record field by field in a fixed stream order: version info, scale, width,
 * height, format, palette size, then the data.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.readers2.ArrayReader;
import com.aspose.email.internal.records.ImageRecord;

public class ImageRecordReader
{
	public static ImageRecord readImage(BinaryReader reader) {
		final ImageRecord image = new ImageRecord();
		image.setVersionInfo(IntegerValueReader.readIntegerValue(reader));
		image.setScale(reader.readSingle());

		image.setWidth(reader.readInt32());
		image.setHeight(reader.readInt32());
		image.setFormat(reader.readInt32());
		image.setPaletteSize(reader.readInt32());
		// The count here is the palette size read just above, so that field must be set first.
		image.setData(ArrayReader.readString(image.getPaletteSize(), reader));
		
		return image;
	}
}
