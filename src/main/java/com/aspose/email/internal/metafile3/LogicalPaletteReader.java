/*
 * Reads a 32-bit count and then a path with PathReader into a logical palette record, the same
 * layout that ImageInfoReader reads.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.LogicalPaletteRecord;
import com.aspose.email.internal.io.BinaryReader;

class LogicalPaletteReader {

	public static LogicalPaletteRecord readLogicalPalette(final BinaryReader reader) {
		final LogicalPaletteRecord record = new LogicalPaletteRecord();
        record.setCount(reader.readInt32());
        record.setPath(PathReader.readPath(reader));
        return record;
	}
}
