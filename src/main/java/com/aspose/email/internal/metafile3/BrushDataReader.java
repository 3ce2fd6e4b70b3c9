/*
 * Reads a brush data record made of a tag, a type, and an element whose optional parts are chosen
 * by the tag's bits.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.BrushDataRecord;
import com.aspose.email.internal.io.BinaryReader;

class BrushDataReader {

	private final int size;

	public BrushDataReader(final int size) {
		this.size = size;
	}

	public final BrushDataRecord readBrushData(final BinaryReader reader) {
		final BrushDataRecord record = new BrushDataRecord();
		record.setTag(reader.readInt32());
		record.setType(reader.readInt32());
		// The two 4-byte fields above are part of the size.
		final int len = (int)((long)this.size - 8L);
		// The tag becomes the element's flags, and the remaining length bounds the element, so a
		// size of 60 leaves 52 bytes.
		record.setData(new ElementReader(record.getTag(), len).readElement(reader));
		return record;
	}
}
