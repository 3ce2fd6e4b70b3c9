/*
 * Reads pixel data bytes into a buffer, either starting a new pixel data record or appending to
 * the parent record passed in.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.BufferWriter;
import com.aspose.email.internal.records.PixelDataRecord;

class ImageDataReader
{
	private final PixelDataRecord parent;
	private final int offset;
	private final int size;

	public ImageDataReader(PixelDataRecord parent, int offset, int size) {
		this.parent = parent;
		this.offset = offset;
		this.size = size;
	}

	public final PixelDataRecord read(BinaryReader reader) {
		PixelDataRecord pixelData;
		int offset;
		int size;

		if (parent == null) {
			pixelData = new PixelDataRecord();
			pixelData.setFormat(reader.readInt32());
			pixelData.setStride(reader.readInt32());
			// A new record first consumes 8 header bytes, format and stride, so both bounds shrink
			// by 8; an offset of 108 leaves 100 bytes to copy.
			offset = this.offset - 8;
			size = this.size - 8;
			pixelData.setBuffer(new BufferWriter(size));
		} else {
			pixelData = parent;
			offset = this.offset;
		}

		// In either branch, the number of bytes copied is the local offset.
		pixelData.getBuffer().write(reader.readBytes(offset));

		return pixelData;
	}
}
